// Stand-in: item stack.
package org.bukkit.inventory;
import org.bukkit.Material;

public class ItemStack {
  String text;
  /**
   * This stub keeps only a text, while Bukkit's ItemStack stores the type and amount.
   */
  public ItemStack(Material type, int amount) { text = amount + " " + type; }
  public String toString() { return text; }
}
