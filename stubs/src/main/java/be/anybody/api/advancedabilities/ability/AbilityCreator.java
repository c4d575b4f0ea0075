// Stand-in: the abilities plugin's ability, its utilities and record of bought levels.
package be.anybody.api.advancedabilities.ability;
import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class AbilityCreator {
  String id;
  AbilityConfiguration configuration = new AbilityConfiguration();
  List<AbilityConfiguration> levels = new ArrayList<>();
  Map<String, Integer> bought = new HashMap<>();
  public AbilityCreator(String id, int maxLevel) {
    this.id = id;
    while (levels.size() < maxLevel) levels.add(new AbilityConfiguration());
  }
  public int getMaxLevel() { return levels.size(); }
  public AbilityConfiguration getConfiguration() { return configuration; }
  public AbilityConfiguration getLevelConfiguration(int level) { return levels.get(level - 1); }
  public AbilityCreator getUtils() { return this; }
  public void setLevel(Player player, int level) { bought.put(player.getName(), level); }
  public boolean playerHasLevel(Player player, int level) { return bought.getOrDefault(player.getName(), 0) >= level; }
  public boolean abilityIsDisabled(Player player) { return !playerHasLevel(player, 1); }
  public void sendAbilityMessage(Player player) { player.sendMessage("You used " + id); }
  public String toString() { return id + " " + configuration + ", levels " + levels; }

  public class AbilityConfiguration extends LinkedHashMap<String, Object> {
    public void setLogo(ItemStack logo) { put("logo", logo); }
    public void setName(String name) { put("name", name); }
    public void setDescription(List<String> description) { put("description", description); }
    public void setXp(double xp) { put("xp", xp); }
    public void setPrice(double price) { put("price", price); }
  }
}
