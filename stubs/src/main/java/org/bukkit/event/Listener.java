// Stand-in: listener type.
package org.bukkit.event;
public interface Listener {}
