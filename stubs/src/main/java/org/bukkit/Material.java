// Stand-in: item types.
package org.bukkit;
public enum Material {
  FEATHER(288);
  int id;
  Material(int id) { this.id = id; }
  public static Material getMaterial(int id) {
    for (Material material : values()) if (material.id == id) return material;
    return null;
  }
}
