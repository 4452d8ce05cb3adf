// Stand-in for the Bukkit API: a player with a 36-slot inventory and potion effects.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.*;

public class Player implements CommandSender {
    private final String name;
    private final Inventory inventory = new Inventory();
    private final Map<PotionEffectType, PotionEffect> effects = new EnumMap<>(PotionEffectType.class);

    public static class Inventory {
        public final ItemStack[] slots = new ItemStack[36];

        public int firstEmpty() { return Arrays.asList(slots).indexOf(null); }
        public boolean contains(ItemStack item) { return Arrays.asList(slots).contains(item); }
        /**
         * Items go only into empty slots and vanish when none is free; Bukkit's addItem also
         * merges like stacks and returns leftovers.
         */
        public void addItem(ItemStack... items) {
            for (ItemStack i : items) { int s = firstEmpty(); if (s >= 0) slots[s] = i; }
        }
    }

    public Player(String name) { this.name = name; }
    public String getName() { return name; }
    public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
    public boolean isOnline() { return Bukkit.getPlayer(name) == this; }
    public Inventory getInventory() { return inventory; }
    public Collection<PotionEffect> getActivePotionEffects() { return new ArrayList<>(effects.values()); }
    public boolean addPotionEffect(PotionEffect e) { effects.put(e.getType(), e); return true; }
    public void removePotionEffect(PotionEffectType type) { effects.remove(type); }
}
