// Bukkit stand-in.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

    private final String name;
    public boolean op;

    public Player(String name) { this.name = name; }
    public UUID getUniqueId() { return UUID.nameUUIDFromBytes(name.getBytes()); }
    /**
     * Any permission is granted exactly when op is set.
     */
    public boolean hasPermission(String permission) { return op; }

    public void hidePlayer(Player player) { if (player != this) System.out.println(name + " no longer sees " + player.name); }
    public void showPlayer(Player player) { if (player != this) System.out.println(name + " sees " + player.name + " again"); }

    @Override
    public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
}
