// Stand-in: plugin manager.
package org.bukkit.plugin;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
  List<Listener> listeners = new ArrayList<>();
  public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
  /**
   * This returns the event here, whereas Bukkit's callEvent returns void.
   */
  public Event callEvent(Event event) {
    for (Listener listener : listeners)
      for (Method method : listener.getClass().getMethods())
        if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
          try { method.invoke(listener, event); } catch (Exception e) { throw new RuntimeException(e); }
        }
    return event;
  }
}
