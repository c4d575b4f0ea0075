/*
 * Registers the double-jump listener and exposes it to the abilities API through getAbility, which
 * returns the same instance used as listener. On enable it writes a header and the bundled default
 * values into the config file. It then schedules a one-time task that grants flight permission to
 * online players whose ability is not disabled, since allowed flight is what the listener uses to
 * detect a double jump.
 */
package com.norvenix.advancedabilitiesapi.doublejump.main;

import be.anybody.api.advancedabilities.ability.AbilityCreator;
import be.anybody.api.advancedabilities.ability.AbilityCreatorLoader;

import com.norvenix.advancedabilitiesapi.doublejump.utils.DoubleJumpAbility;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public final class DoubleJump extends JavaPlugin implements AbilityCreatorLoader {

    private final DoubleJumpAbility doubleJumpAbility = new DoubleJumpAbility(this);

    @Override
    public void onEnable() {
        getConfig().options().header("#===========================================\n" +
                " \n" +
                "# If you want to add more levels, just change the 'max_level' number and add new section with level number. \n" +
                " \n" +
                "#===========================================");
        // Together with saveConfig, this copies any default keys missing from the user's file into
        // the saved config.
        getConfig().options().copyDefaults(true);
        saveConfig();
        Bukkit.getPluginManager().registerEvents(doubleJumpAbility, this);
        try {
            // Runs once after 50 ticks, about 2.5 seconds at 20 ticks per second, so players
            // already online at enable time get flight, as no join event fires for them.
            new BukkitRunnable() {
                @Override
                public void run() {
                    for (Player player : Bukkit.getOnlinePlayers()) {
                        if(!doubleJumpAbility.getUtils().abilityIsDisabled(player)) player.setAllowFlight(true);
                    }
                }
            }.runTaskLater(this, 50);
        } catch (Exception ignored) { }
    }

    @Override
    public AbilityCreator getAbility() {
        return this.doubleJumpAbility;
    }
}
