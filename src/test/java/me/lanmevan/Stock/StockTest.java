/*
 * JUnit tests that drive the plug-in through the stub server. Before each test a fresh plug-in is
 * loaded into a temporary folder, two players join, and standard output is captured so that the
 * text sent with sendMessage can be checked. Commands run as player1 through stock, and the checks
 * read player2's inventory slots, potion effects and jukebox clicks, plus the config file on disk.
 * Bukkit.tick advances the scheduled tasks so that effects can follow inventory changes.
 */
package me.lanmevan.Stock;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.*;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class StockTest {
    @Rule public TemporaryFolder dir = new TemporaryFolder();
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    /**
     * The real console stream is saved so that stop can put it back after each test.
     */
    private final PrintStream console = System.out;
    private JavaPlugin plugin;
    private Player p1, p2;

    @Before
    public void start() throws Exception {
        // Autoflush makes each println reach the buffer at once.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        // load clears players, listeners and tasks, so no state leaks between tests.
        plugin = Bukkit.load(dir.getRoot());
        p1 = Bukkit.join("player1");
        p2 = Bukkit.join("player2");
    }

    @After
    public void stop() { System.setOut(console); }

    private String stock(String... args) throws Exception {
        // Resetting the buffer leaves only this command's output in the returned text.
        out.reset();
        plugin.getCommand("stock").execute(p1, "stock", args);
        return out.toString("UTF-8");
    }

    private List<PotionEffectType> effects() {
        List<PotionEffectType> r = new ArrayList<>();
        for (PotionEffect e : p2.getActivePotionEffects()) r.add(e.getType());
        return r;
    }

    @Test
    public void startWritesDefaultsAndKeepsEdits() throws Exception {
        Path f = dir.getRoot().toPath().resolve("Stock/config.yml");
        String yml = new String(Files.readAllBytes(f), StandardCharsets.UTF_8);
        // The enable message is still in the buffer because only stock resets it.
        assertTrue(out.toString("UTF-8").contains("Ligou!"));
        assertTrue(yml.contains("voce nao pode colocar esse disco para tocar"));
        Files.write(f, yml.replace("Stock de Velocidade", "Rapido").getBytes(StandardCharsets.UTF_8));
        // Reloading over the same folder must keep the edited name, so start-up must not overwrite
        // an existing config.yml.
        start();
        // The file keeps the & colour code, while the given item shows §6, so the plug-in
        // translates codes only for items.
        assertTrue(new String(Files.readAllBytes(f), StandardCharsets.UTF_8).contains("speedname: '&6Rapido'"));
    }

    @Test
    public void giveNamedStock() throws Exception {
        // The sender name in brackets comes from Player.sendMessage.
        assertEquals("[player1] Item dado!\n", stock("give", "player2", "speed"));
        ItemStack disc = p2.getInventory().slots[0];
        assertEquals(Material.RECORD_10, disc.getType());
        assertEquals("§6Stock de Velocidade", disc.getItemMeta().getDisplayName());
    }

    @Test
    public void giveErrors() throws Exception {
        assertTrue(stock("give", "nobody", "speed").contains("that player dont exist"));
        assertTrue(stock("give", "player2", "wings").contains("to give stocks a someone type"));
        assertTrue(stock("give", "player2").contains("to give stocks a someone type"));
        // 36 gives fill every slot of the stub inventory. The 37th must report a full inventory
        // and then print /stock, because the executor returned false.
        for (int i = 0; i < 36; i++) stock("give", "player2", "haste");
        assertEquals("[player1] O inventario do player está cheio!\n[player1] /stock\n", stock("give", "player2", "haste"));
    }

    @Test
    public void effectsFollowTheStock() throws Exception {
        stock("give", "player2", "speed");
        p2.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 200, 0));
        Bukkit.tick(20);
        // The order follows the EnumMap over PotionEffectType, not insertion order.
        assertEquals(Arrays.asList(PotionEffectType.SPEED, PotionEffectType.REGENERATION), effects());
        Arrays.fill(p2.getInventory().slots, null);
        Bukkit.tick(20);
        // Only the effect that came from the stock goes away. The regeneration added by hand
        // stays.
        assertEquals(Arrays.asList(PotionEffectType.REGENERATION), effects());
    }

    @Test
    public void jukeboxRefusesStock() throws Exception {
        stock("give", "player2", "regen");
        assertTrue(click(p2.getInventory().slots[0]));
        assertTrue(out.toString("UTF-8").contains("[player2] you cant put this disk for play"));
        // An empty hand must leave the click uncancelled.
        assertFalse(click(null));
    }

    private boolean click(ItemStack hand) throws Exception {
        // The clicked block is a lambda because the stub's Block only has getType.
        PlayerInteractEvent e = new PlayerInteractEvent(p2, Action.RIGHT_CLICK_BLOCK, hand, () -> Material.JUKEBOX);
        Bukkit.callEvent(e);
        return e.isCancelled();
    }
}
