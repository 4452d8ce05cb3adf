// Stand-in for the Bukkit API: a stack of one material; getItemMeta gives a copy, setItemMeta stores one.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * setItemMeta here always returns true; Bukkit returns false when the meta cannot apply to the
 * material.
 */
public class ItemStack {
    private final Material type;
    private final int amount;
    private final short data;
    private ItemMeta meta = new ItemMeta();

    public ItemStack(Material type, int amount, short data) { this.type = type; this.amount = amount; this.data = data; }
    public Material getType() { return type; }
    public ItemMeta getItemMeta() { return new ItemMeta(meta); }
    public boolean setItemMeta(ItemMeta meta) { this.meta = new ItemMeta(meta); return true; }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ItemStack)) return false;
        ItemStack s = (ItemStack) o;
        return type == s.type && amount == s.amount && data == s.data && meta.equals(s.meta);
    }
}
