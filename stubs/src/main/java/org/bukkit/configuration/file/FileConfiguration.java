// Stand-in: YAML config.
package org.bukkit.configuration.file;
import java.io.*;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
  File file;
  Map<?, ?> values;
  String header = "";
  public FileConfiguration(File file) {
    this.file = file;
    try (InputStream in = file.exists() ? new FileInputStream(file) : FileConfiguration.class.getResourceAsStream("/config.yml")) {
      values = new Yaml().load(in);
    } catch (IOException e) { throw new RuntimeException(e); }
  }
  Object get(String path) {
    Object value = values;
    for (String key : path.split("\\.")) value = value instanceof Map ? ((Map<?, ?>) value).get(key.matches("\\d+") ? Integer.valueOf(key) : key) : null;
    return value;
  }
  public int getInt(String path) { return (int) getDouble(path); }
  public double getDouble(String path) { return get(path) instanceof Number ? ((Number) get(path)).doubleValue() : 0; }
  public String getString(String path) { return Objects.toString(get(path), null); }
  public List<String> getStringList(String path) { return get(path) instanceof List ? (List<String>) get(path) : new ArrayList<>(); }
  public FileConfiguration options() { return this; }
  public FileConfiguration header(String header) { this.header = header; return this; }
  /**
   * This ignores its flag, whereas in Bukkit, copyDefaults(true) makes saving include missing
   * default values.
   */
  public FileConfiguration copyDefaults(boolean copy) { return this; }
  public void save() {
    file.getParentFile().mkdirs();
    try (Writer out = new FileWriter(file)) {
      out.write(header + "\n" + new Yaml().dump(values));
    } catch (IOException e) { throw new RuntimeException(e); }
  }
}
