// Stand-in: vector.
package org.bukkit.util;
public class Vector {
  double x, y, z;
  public Vector(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
  public Vector add(Vector other) { x += other.x; y += other.y; z += other.z; return this; }
  public Vector multiply(double factor) { x *= factor; y *= factor; z *= factor; return this; }
  public Vector setY(double y) { this.y = y; return this; }
  public Vector clone() { return new Vector(x, y, z); }
  public String toString() { return x + "," + y + "," + z; }
}
