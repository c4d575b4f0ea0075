// Stand-in: plugin base.
package org.bukkit.plugin.java;
import java.io.File;
import java.util.Map;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
  public static Map<?, ?> description = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
  FileConfiguration config = new FileConfiguration(new File("plugins/" + description.get("name"), "config.yml"));
  public FileConfiguration getConfig() { return config; }
  public void saveConfig() { config.save(); }
  public void onEnable() {}
}
