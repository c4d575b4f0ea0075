// Stand-in: flight toggle event.
package org.bukkit.event.player;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

/**
 * This stub has no cancel state, unlike Bukkit's event, which is cancellable.
 */
public class PlayerToggleFlightEvent extends Event {
  boolean flying;
  public PlayerToggleFlightEvent(Player player, boolean flying) { super(player); this.flying = flying; }
  public boolean isFlying() { return flying; }
}
