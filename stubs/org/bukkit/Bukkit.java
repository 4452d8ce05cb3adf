// Stand-in for the Bukkit API and a Minecraft server: it loads the plug-in through plugin.yml, keeps the
// online players, listeners and scheduled tasks, and its console (main) lets a person act as players.
package org.bukkit;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
    private static final Bukkit server = new Bukkit();
    private static final Map<String, Player> players = new LinkedHashMap<>();
    private static final List<Listener> listeners = new ArrayList<>();
    private static final Map<Runnable, long[]> tasks = new LinkedHashMap<>();
    private static long now;

    public static CommandSender getConsoleSender() { return System.out::println; }
    public static Bukkit getServer() { return server; }
    public static Bukkit getScheduler() { return server; }
    public Bukkit getPluginManager() { return this; }
    /**
     * The plug-in argument is ignored and all listeners share one static list, unlike Bukkit,
     * which keeps handlers per plug-in.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
    /**
     * Only an exact name, ignoring case, finds a player here; Bukkit's getPlayer also falls back
     * to a name prefix.
     */
    public static Player getPlayer(String name) { return players.get(name.toLowerCase()); }
    public static Collection<Player> getOnlinePlayers() { return players.values(); }

    public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
        tasks.put(task, new long[] {now + delay, period});
        // The plug-in is ignored and the returned id is just the number of tasks held.
        return tasks.size();
    }

    public static void tick(int n) {
        for (; n > 0; n--, now++) tasks.forEach((r, t) -> { if (now >= t[0]) { t[0] = now + t[1]; r.run(); } });
    }

    public static void callEvent(Object event) throws Exception {
        for (Listener l : listeners)
            for (Method m : l.getClass().getMethods())
                if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) m.invoke(l, event);
    }

    public static Player join(String name) {
        Player p = new Player(name);
        players.put(name.toLowerCase(), p);
        return p;
    }

    // a fresh server: reads plugin.yml, creates its main class with its data folder under dir, enables it
    @SuppressWarnings("unchecked")
    public static JavaPlugin load(File dir) throws Exception {
        players.clear(); listeners.clear(); tasks.clear(); now = 0;
        Map<String, Object> y = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin p = (JavaPlugin) Class.forName((String) y.get("main")).getDeclaredConstructor().newInstance();
        p.init(new File(dir, (String) y.get("name")), ((Map<String, Object>) y.get("commands")).keySet());
        p.onEnable();
        return p;
    }

    private static Player player(String name) {
        Player p = getPlayer(name);
        if (p == null) throw new IllegalArgumentException("no player " + name);
        return p;
    }

    public static void main(String[] a) throws Exception {
        JavaPlugin plugin = load(new File("plugins"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] w = line.trim().split("\\s+");
            try {
                if (w[0].isEmpty()) continue;
                if (w[0].equals("join")) join(w[1]);
                else if (w[0].equals("tick")) tick(w.length > 1 ? Integer.parseInt(w[1]) : 20);
                else if (w[0].equals("clear")) Arrays.fill(player(w[1]).getInventory().slots, null);
                else if (w[0].equals("list")) {
                    Player p = player(w[1]);
                    ItemStack[] s = p.getInventory().slots;
                    for (int i = 0; i < s.length; i++)
                        if (s[i] != null) System.out.println(i + " " + s[i].getType() + " " + s[i].getItemMeta().getDisplayName() + " " + s[i].getItemMeta().getLore());
                    for (PotionEffect e : p.getActivePotionEffects()) System.out.println(e.getType() + " " + e.getDuration());
                } else if (w.length > 2 && w[1].equals("jukebox")) {
                    Player p = player(w[0]);
                    PlayerInteractEvent e = new PlayerInteractEvent(p, Action.RIGHT_CLICK_BLOCK, p.getInventory().slots[Integer.parseInt(w[2])], () -> Material.JUKEBOX);
                    callEvent(e);
                    System.out.println(e.isCancelled() ? "cancelled" : "not cancelled");
                } else if (w.length > 1 && w[1].startsWith("/")) {
                    Command c = plugin.getCommand(w[1].substring(1));
                    if (c == null) System.out.println("Unknown command");
                    else c.execute(player(w[0]), w[1].substring(1), Arrays.copyOfRange(w, 2, w.length));
                } else System.out.println("unknown line: " + line);
            } catch (Exception e) { System.out.println("error: " + e); }
        }
    }
}
