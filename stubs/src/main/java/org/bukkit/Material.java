// Stand-in: item types.
package org.bukkit;
public enum Material {
  FEATHER;
  public static Material getMaterial(int id) { return id == 288 ? FEATHER : null; }
}
