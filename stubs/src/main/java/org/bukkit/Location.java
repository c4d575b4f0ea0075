// Stand-in: location.
package org.bukkit;
import org.bukkit.util.Vector;

public class Location extends Vector {
  public Location(double x, double y, double z) { super(x, y, z); }
  public Location add(double x, double y, double z) { add(new Vector(x, y, z)); return this; }
  /**
   * The direction is fixed here, whereas Bukkit derives it from yaw and pitch.
   */
  public Vector getDirection() { return new Vector(0.6, 0.2, 0.8); }
}
