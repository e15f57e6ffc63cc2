/*
 * Toggles whether the player running the command is hidden from everyone online, and records
 * hidden players by UUID in a shared static list. The join listener reads that list so that
 * players who connect later are also kept from seeing them.
 */
package de.zenrivio.unterricht.commands;

import java.util.ArrayList;
import java.util.UUID;

import de.zenrivio.unterricht.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class VanishCommand implements CommandExecutor{

    /**
     * Holds the UUIDs of players currently hidden. Only this command adds or removes entries; the
     * join listener only reads them.
     */
    public static ArrayList<UUID> vanish = new ArrayList<>();

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (sender instanceof Player) {
            Player player = (Player) sender;
            // Either permission node is enough, and both act only on the sender, never on another
            // player.
            if (player.hasPermission("vanish.use") || player.hasPermission("vanish.use.other")) {
                // Membership in the list decides the direction. A listed player is shown to
                // everyone again and removed; an unlisted one is hidden and added.
                if (vanish.contains(player.getUniqueId())) {

                    for (Player online : Bukkit.getOnlinePlayers()) {
                        online.showPlayer(player);
                    }
                    player.sendMessage(Main.PREFIX + "§7Du bist nun §cnicht §7mehr im §bVanish§7!");
                    vanish.remove(player.getUniqueId());

                    return true;
                } else {
                    player.sendMessage(Main.PREFIX + "§7Du bist §anun §7im §bVanish§7!");
                    for (Player online : Bukkit.getOnlinePlayers()) {
                        online.hidePlayer(player);
                    }
                    vanish.add(player.getUniqueId());
                    return true;
                }
            } else {
                player.sendMessage(Main.PREFIX + "§cDir fehlt das Recht §evanish.use §cum diesen Befehl zu nutzen!");
            }
        } else {
            sender.sendMessage(Main.PREFIX + "§cDu musst ein Spieler sein!");
        }
        // Reached only for a non-player sender or a player lacking both permissions, after the
        // error message is sent.
        return false;
    }
}
