// Stand-in: scheduler, a tick clock.
package org.bukkit.scheduler;
import java.util.*;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
  static List<BukkitRunnable> tasks = new ArrayList<>();
  static long now;
  long due;
  public void runTask(JavaPlugin plugin) { runTaskLater(plugin, 1); }
  public void runTaskLater(JavaPlugin plugin, long ticks) { due = now + ticks; tasks.add(this); }
  /**
   * Time moves only in this method, whereas Bukkit's scheduler advances every server tick.
   */
  public static void tick(int ticks) {
    while (ticks-- > 0) {
      now++;
      for (BukkitRunnable task : new ArrayList<>(tasks)) if (task.due == now && tasks.remove(task)) task.run();
    }
  }
}
