// Stand-in: particles.
package org.bukkit;
public enum Particle { CLOUD }
