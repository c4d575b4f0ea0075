// Stand-in: damage event.
package org.bukkit.event.entity;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class EntityDamageEvent extends Event {
  /**
   * Only FALL exists here, whereas Bukkit defines many causes.
   */
  public enum DamageCause { FALL }
  DamageCause cause;
  public EntityDamageEvent(Player player, DamageCause cause) { super(player); this.cause = cause; }
  public Player getEntity() { return getPlayer(); }
  public DamageCause getCause() { return cause; }
}
