/*
 * Plugin entry point. On enable, it logs a load message to the console, binds the vanish command
 * to its executor and registers the join and chat listener.
 */
package de.zenrivio.unterricht.main;

import de.zenrivio.unterricht.commands.VanishCommand;
import de.zenrivio.unterricht.listeners.PlayerJoinListener;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{

    public static final String PREFIX = "§bVanish §8• §r";

    // Methode wenn das Plugin in Betrieb genommen wird
    @Override
    public void onEnable() {
        Bukkit.getConsoleSender().sendMessage(PREFIX + "§aDas Plugin wurde erfolgreich geladen! §bPlugin by §cExampleDev");
        // The command must be declared in the plugin description, or getCommand returns null.
        getCommand("vanish").setExecutor(new VanishCommand());
        Bukkit.getPluginManager().registerEvents(new PlayerJoinListener(), this);
    }

}
