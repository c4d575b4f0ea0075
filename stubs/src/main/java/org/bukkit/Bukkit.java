// Stand-in: the server.
package org.bukkit;
import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
  static PluginManager pluginManager = new PluginManager();
  static List<Player> players = new ArrayList<>();
  public static PluginManager getPluginManager() { return pluginManager; }
  public static List<Player> getOnlinePlayers() { return players; }
}
