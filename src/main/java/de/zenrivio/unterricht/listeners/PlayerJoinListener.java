/*
 * On join, hides every listed vanished player from the newcomer. In chat, it answers one exact
 * trigger message, matched case-insensitively, with a credit line.
 */
package de.zenrivio.unterricht.listeners;

import de.zenrivio.unterricht.commands.VanishCommand;
import de.zenrivio.unterricht.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoinListener implements Listener{

    @EventHandler
    public void onJoin (PlayerJoinEvent event) {
        // Vanishing only hid the player from those online at that moment, so each newcomer must
        // hide them too.
        for (Player online : Bukkit.getOnlinePlayers()) {
            if (VanishCommand.vanish.contains(online.getUniqueId())) {
                event.getPlayer().hidePlayer(online);
            }
        }
    }

    @EventHandler
    public void onChat(AsyncPlayerChatEvent event) {
        if (event.getMessage().equalsIgnoreCase("#exampledev")) {
            // Cancelling stops the trigger reaching other players; only the sender sees the reply.
            event.setCancelled(true);
            event.getPlayer().sendMessage(Main.PREFIX + "§aDas Plugin wurde von §cExampleDev §aprogrammiert.");
        }
    }
}
