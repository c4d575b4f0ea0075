// Stand-in: effects.
package org.bukkit;
public enum Effect { CLOUD }
