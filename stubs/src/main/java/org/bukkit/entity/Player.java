// Stand-in: player.
package org.bukkit.entity;
import org.bukkit.*;
import org.bukkit.util.Vector;

public class Player {
  String name;
  boolean allowFlight;
  Vector velocity = new Vector(0, 0, 0);
  public Player(String name) { this.name = name; }
  public String getName() { return name; }
  public boolean getAllowFlight() { return allowFlight; }
  public void setAllowFlight(boolean allowFlight) { this.allowFlight = allowFlight; }
  /**
   * This has no effect here, whereas in Bukkit it starts or stops the player flying.
   */
  public void setFlying(boolean flying) {}
  public GameMode getGameMode() { return GameMode.SURVIVAL; }
  public Location getLocation() { return new Location(0, 64, 0); }
  public Vector getVelocity() { return velocity.clone(); }
  public void setVelocity(Vector velocity) { this.velocity = velocity; }
  public void playSound(Location at, Sound sound, float volume, float pitch) { sendMessage("sound " + sound); }
  public void spawnParticle(Particle particle, Location at, int count) { sendMessage(count + " " + particle); }
  public void playEffect(Location at, Effect effect, int data) { sendMessage("effect " + effect); }
  public void sendMessage(String message) { System.out.println(name + ": " + message); }
  public String toString() { return name + " allowFlight " + allowFlight + ", velocity " + velocity; }
}
