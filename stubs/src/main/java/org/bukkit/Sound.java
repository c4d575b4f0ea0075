// Stand-in: sounds.
package org.bukkit;
public enum Sound { ENTITY_BAT_TAKEOFF }
