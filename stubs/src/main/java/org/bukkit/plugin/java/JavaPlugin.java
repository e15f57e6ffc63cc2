// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.util.Map;

import org.bukkit.command.Command;

public abstract class JavaPlugin {

    public Map<String, Object> commands;

    public void onEnable() {}

    public Command getCommand(String name) {
        // Unlike Bukkit, setExecutor here replaces the plugin.yml entry in commands.
        return commands.containsKey(name) ? executor -> commands.put(name, executor) : null;
    }
}
