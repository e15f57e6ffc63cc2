// Bukkit stand-in and the server.
package org.bukkit;

import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {

    private static Map<String, Player> players = new LinkedHashMap<>();
    private static List<Listener> listeners = new ArrayList<>();

    public static CommandSender getConsoleSender() { return System.out::println; }
    public static PluginManager getPluginManager() { return (listener, plugin) -> listeners.add(listener); }
    public static Collection<Player> getOnlinePlayers() { return players.values(); }

    private static <T> T callEvent(T event) throws Exception {
        for (Listener listener : listeners) {
            for (java.lang.reflect.Method method : listener.getClass().getMethods()) {
                // Handlers here run in registration order, while Bukkit runs them by
                // EventPriority.
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
                    method.invoke(listener, event);
                }
            }
        }
        return event;
    }

    public static void main(String[] args) throws Exception {
        Map<String, ?> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
        plugin.commands = (Map<String, Object>) yml.get("commands");
        plugin.onEnable();
        for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
            String[] words = in.nextLine().split(" ", 2);
            Player player = players.get(words[0]);
            if (words[0].equals("join")) {
                players.put(words[1], player = new Player(words[1]));
                callEvent(new PlayerJoinEvent(player));
            } else if (words[0].equals("op")) {
                players.get(words[1]).op = true;
            } else if (words[1].startsWith("/")) {
                String[] command = words[1].substring(1).split(" ");
                CommandSender sender = player == null ? getConsoleSender() : player;
                // On a false result the stub always sends /label, where Bukkit sends the usage
                // text from plugin.yml.
                if (!((CommandExecutor) plugin.commands.get(command[0])).onCommand(sender, plugin.getCommand(command[0]),
                        command[0], Arrays.copyOfRange(command, 1, command.length))) {
                    sender.sendMessage("/" + command[0]);
                }
            } else if (!callEvent(new AsyncPlayerChatEvent(player, words[1])).isCancelled()) {
                players.values().forEach(online -> online.sendMessage("<" + words[0] + "> " + words[1]));
            }
        }
    }
}
