// Stand-in: the server; its main is the example that plays the server.
package org.bukkit;
import be.anybody.api.advancedabilities.ability.*;
import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public final class Bukkit {
  static PluginManager pluginManager = new PluginManager();
  static List<Player> players = new ArrayList<>();
  public static PluginManager getPluginManager() { return pluginManager; }
  /**
   * This is a mutable list that tests fill directly, whereas Bukkit returns a read-only view of
   * online players.
   */
  public static List<Player> getOnlinePlayers() { return players; }

  public static void main(String[] args) throws Exception {
    JavaPlugin plugin = (JavaPlugin) Class.forName((String) JavaPlugin.description.get("main")).newInstance();
    plugin.onEnable();
    BukkitRunnable.tick(50);
    AbilityCreator ability = ((AbilityCreatorLoader) plugin).getAbility();
    System.out.println(ability);
    for (String arg : args) {
      String[] nameAndLevel = arg.split(":");
      Player player = new Player(nameAndLevel[0]);
      ability.getUtils().setLevel(player, Integer.parseInt(nameAndLevel[1]));
      players.add(player);
      pluginManager.callEvent(new PlayerJoinEvent(player));
      if (!player.getAllowFlight()) continue;
      System.out.println("jump cancelled " + pluginManager.callEvent(new PlayerToggleFlightEvent(player, true)).isCancelled() + ", " + player
          + ", fall cancelled " + pluginManager.callEvent(new EntityDamageEvent(player, EntityDamageEvent.DamageCause.FALL)).isCancelled());
    }
    BukkitRunnable.tick(plugin.getConfig().getInt("time") * 20);
    System.out.println("after the cooldown: " + players);
  }
}
