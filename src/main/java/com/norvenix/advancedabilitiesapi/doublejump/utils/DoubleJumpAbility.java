/*
 * Turns the vanilla flight toggle into a double jump. Players with the ability are allowed flight,
 * so a second jump press fires PlayerToggleFlightEvent. The handler cancels the flight, launches
 * the player with the values of their highest owned level, and plays a sound and particles.
 * startCooldown and the fall-damage handler share two name-keyed lists. cooldown blocks repeat
 * jumps until a delayed task restores flight, and jumping marks a player whose next fall damage is
 * cancelled. Enable, disable and join events switch allowed flight on or off to match the ability
 * state.
 */
package com.norvenix.advancedabilitiesapi.doublejump.utils;

import be.anybody.api.advancedabilities.ability.AbilityCreator;
import be.anybody.api.advancedabilities.ability.event.AbilityDisableEvent;
import be.anybody.api.advancedabilities.ability.event.AbilityEnableEvent;

import com.norvenix.advancedabilitiesapi.doublejump.main.DoubleJump;

import java.util.ArrayList;

import org.bukkit.Effect;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerToggleFlightEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;

public final class DoubleJumpAbility extends AbilityCreator implements Listener {

    private final FileConfiguration fc;
    private final String id;
    private final DoubleJump doubleJump;
    /**
     * Both lists are keyed by player name, and jumping holds
     * players whose next fall damage is cancelled.
     */
    private final ArrayList<String> cooldown = new ArrayList<>();
    private final ArrayList<String> jumping = new ArrayList<>();

    public DoubleJumpAbility(DoubleJump doubleJump) {
        super("double_jump", doubleJump.getConfig().getInt("max_level"));
        this.doubleJump = doubleJump;
        this.id = "double_jump";
        this.fc = doubleJump.getConfig();
        super.getConfiguration().setLogo(new ItemStack(Material.getMaterial(fc.getInt("logo.material")), 1));
        super.getConfiguration().setDescription(fc.getStringList("logo.description"));
        super.getConfiguration().setName(fc.getString("logo.name"));
        // Each level from 1 to max_level reads its own section; with max_level 3, keys under
        // level.1, level.2 and level.3 are read.
        for (int i = 1; i <= super.getMaxLevel(); i++) {
            super.getLevelConfiguration(i).setDescription(fc.getStringList("level." + i + ".description"));
            super.getLevelConfiguration(i).setXp(fc.getDouble("level." + i + ".xp"));
            super.getLevelConfiguration(i).setPrice(fc.getDouble("level." + i + ".price"));
        }
    }

    @EventHandler
    public void event(AbilityDisableEvent e) {
        // The flight change is scheduled with runTask, so it runs on the main server thread on a
        // later tick rather than inside this handler.
        if(e.getAbilityId().equals(id)) new BukkitRunnable() {
            @Override
            public void run() {
                e.getPlayer().setAllowFlight(false);
            }
        }.runTask(doubleJump);
    }

    @EventHandler
    public void event(AbilityEnableEvent e) {
        if(e.getAbilityId().equals(id)) new BukkitRunnable() {
            @Override
            public void run() {
                e.getPlayer().setAllowFlight(true);
            }
        }.runTask(doubleJump);
    }

    @EventHandler
    public void event(PlayerJoinEvent event) {
        Player player = event.getPlayer();
        if(!getUtils().abilityIsDisabled(player)) player.setAllowFlight(true);
    }

    @EventHandler
    public void event(EntityDamageEvent event) {
        if (event.getEntity() instanceof Player) {
            // The name is removed before cancelling, so only the first fall after a jump is
            // protected; the mark stays until the player takes fall damage.
            if (event.getCause() == EntityDamageEvent.DamageCause.FALL && jumping.contains(event.getEntity().getName())) {
                jumping.remove(event.getEntity().getName());
                event.setCancelled(true);
            }
        }
    }

    @EventHandler
    public void event(PlayerToggleFlightEvent event) {
        Player p = event.getPlayer();
        if(getUtils().abilityIsDisabled(p)) return;
        // isFlying is true when the player tries to start flying; creative players are excluded so
        // their normal flight still works.
        if (event.isFlying() && p.getGameMode() != GameMode.CREATIVE) {
            // Levels are scanned from highest to lowest, and break stops at the first owned one.
            // With max_level 3 and levels 1 and 2 owned, level 2's values are used.
            for (int i = super.getMaxLevel(); i >= 1; i--) {
                if (getUtils().playerHasLevel(p, i)) {
                    if (startCooldown(p)) {
                        this.jumping.add(p.getName());
                        p.setFlying(false);
                        // Removing flight stops a second trigger in mid-air until the cooldown
                        // task restores it.
                        p.setAllowFlight(false);
                        try {
                            p.playSound(p.getLocation(), Sound.valueOf(fc.getString("sound")), 1f, 1f);
                        } catch (Exception ignored) { }
                        try {
                            // Particles appear one block below the player; if the configured name
                            // is not a valid Particle, a cloud effect is played instead.
                            p.spawnParticle(Particle.valueOf(fc.getString("particle")), p.getLocation().add(0, -1, 0), 50);
                        } catch (Exception ignored) {
                            try {
                                p.playEffect(p.getLocation().add(0, -1, 0), Effect.CLOUD, 50);
                            } catch (Exception ex) {}
                        }
                        getUtils().sendAbilityMessage(p);
                        // The look direction is scaled by multiply, its Y is replaced by the
                        // level's y, and the result is added to the current velocity. For example,
                        // direction (0.6, 0, 0.8) with multiply 1.5 and y 1 adds (0.9, 1, 1.2).
                        p.setVelocity(p.getVelocity().add(p.getLocation().getDirection().multiply(fc.getDouble("level." + i + ".multiply")).setY(fc.getDouble("level." + i + ".y"))));
                        // Cancelling the toggle keeps the player from entering flight, so only the
                        // launch happens.
                        event.setCancelled(true);
                        break;
                    } else {
                        // While cooling down, the toggle is cancelled and flight removed; the
                        // pending cooldown task grants it back.
                        p.setAllowFlight(false);
                        event.setCancelled(true);
                        break;
                    }
                }
            }
        }
    }

    // Cooldown: returns true and blocks further jumps for 'time' seconds, false while still cooling down
    private boolean startCooldown(Player player) {
        boolean available = !cooldown.contains(player.getName());
        if (available) {
            cooldown.add(player.getName());
            // The delay is time × 20 ticks; time 3 gives 60 ticks, about 3 seconds. Flight is
            // restored then only if the ability is still enabled.
            new BukkitRunnable() {
                @Override
                public void run() {
                    cooldown.remove(player.getName());
                    if(!getUtils().abilityIsDisabled(player)) player.setAllowFlight(true);
                }
            }.runTaskLater(doubleJump, fc.getInt("time") * 20);
        }
        return available;
    }
}
