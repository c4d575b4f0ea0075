/*
 * Tests the DoubleJump plugin against the stub server. Setup enables the plugin once. Each test
 * then joins a player at a chosen ability level, fires events and advances the tick clock, and
 * checks flight permission, cancelled jumps and falls, velocity and the saved config. The plugin,
 * the levels and the clock are static and shared, so each test uses its own player name and counts
 * ticks from its own start.
 */
package com.norvenix.advancedabilitiesapi.doublejump.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import be.anybody.api.advancedabilities.ability.event.AbilityDisableEvent;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerToggleFlightEvent;
import org.bukkit.scheduler.BukkitRunnable;
import org.junit.BeforeClass;
import org.junit.Test;

public class DoubleJumpTest {

    private static final File CONFIG = new File("plugins/DoubleJump/config.yml");
    private static final Player EARLY = new Player("Early");
    private static DoubleJump plugin;

    @BeforeClass
    public static void enableWithAPlayerOnline() {
        // Deleting the file before the plugin is constructed makes its config load from the
        // bundled /config.yml resource.
        CONFIG.delete();
        plugin = new DoubleJump();
        Bukkit.getOnlinePlayers().add(EARLY);
        plugin.getAbility().getUtils().setLevel(EARLY, 1);
        plugin.onEnable();
        // EARLY was online with level 1 before enabling, and the test expects flight to be granted
        // exactly at tick 50, not at tick 49.
        BukkitRunnable.tick(49);
        assertFalse(EARLY.getAllowFlight());
        BukkitRunnable.tick(1);
    }

    private static boolean cancelled(Event event) {
        return Bukkit.getPluginManager().callEvent(event).isCancelled();
    }

    private static Player joined(String name, int level) {
        Player player = new Player(name);
        // The level is set before the join event so that handlers see it, because the stub keys
        // levels by name and an unset name counts as level 0.
        plugin.getAbility().getUtils().setLevel(player, level);
        cancelled(new PlayerJoinEvent(player));
        return player;
    }

    @Test
    public void enable() throws Exception {
        assertTrue(Files.readAllLines(CONFIG.toPath()).get(0).startsWith("#==="));
        assertTrue(EARLY.getAllowFlight());
    }

    @Test
    public void register() {
        assertEquals(200.0, plugin.getAbility().getLevelConfiguration(2).get("price"));
    }

    @Test
    public void join() {
        assertTrue(joined("Joiner", 1).getAllowFlight());
    }

    @Test
    public void doubleJump() {
        Player player = joined("Jumper", 2);
        assertTrue(cancelled(new PlayerToggleFlightEvent(player, true)));
        BukkitRunnable.tick(59);
        assertTrue(cancelled(new PlayerToggleFlightEvent(player, true)));
        // 1.2 and 1.6 are twice the x and z of the stub's fixed direction 0.6,0.2,0.8.
        assertEquals("1.2,1.0,1.6", player.getVelocity().toString());
        BukkitRunnable.tick(1);
        assertTrue(player.getAllowFlight());
    }

    @Test
    public void landing() {
        Player player = joined("Lander", 1);
        cancelled(new PlayerToggleFlightEvent(player, true));
        // Only the first fall after a jump is cancelled, and the second one reaches the player.
        assertTrue(cancelled(new EntityDamageEvent(player, EntityDamageEvent.DamageCause.FALL)));
        assertFalse(cancelled(new EntityDamageEvent(player, EntityDamageEvent.DamageCause.FALL)));
        plugin.getAbility().getUtils().setLevel(player, 0);
        // With the level dropped to 0, flight must stay off once the 60-tick wait ends.
        BukkitRunnable.tick(60);
        assertFalse(player.getAllowFlight());
    }

    @Test
    public void switchedOff() {
        Player player = joined("Switcher", 1);
        cancelled(new AbilityDisableEvent(player, "double_jump"));
        assertTrue(player.getAllowFlight());
        // Flight is removed one tick after the disable event, not during it.
        BukkitRunnable.tick(1);
        assertFalse(player.getAllowFlight());
    }
}
