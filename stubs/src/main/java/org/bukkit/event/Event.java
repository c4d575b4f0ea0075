// Stand-in: event base.
package org.bukkit.event;
import org.bukkit.entity.Player;

/**
 * Every event here is cancellable, whereas in Bukkit only Cancellable events are.
 */
public abstract class Event {
  Player player;
  boolean cancelled;
  public Event(Player player) { this.player = player; }
  public Player getPlayer() { return player; }
  public boolean isCancelled() { return cancelled; }
  public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
