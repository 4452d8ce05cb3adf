// Stand-in for the Bukkit API: an item's name, lore and unbreakable flag.
package org.bukkit.inventory.meta;

import java.util.*;

public class ItemMeta {
    private String name;
    private List<String> lore;
    private boolean unbreakable;

    public ItemMeta() {}
    public ItemMeta(ItemMeta m) { name = m.name; lore = m.lore == null ? null : new ArrayList<>(m.lore); unbreakable = m.unbreakable; }
    public String getDisplayName() { return name; }
    public void setDisplayName(String name) { this.name = name; }
    public List<String> getLore() { return lore; }
    public void setLore(List<String> lore) { this.lore = lore; }
    /**
     * Returns the meta itself, whereas Bukkit returns a separate Spigot helper object.
     */
    public ItemMeta spigot() { return this; }
    public void setUnbreakable(boolean unbreakable) { this.unbreakable = unbreakable; }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ItemMeta)) return false;
        ItemMeta m = (ItemMeta) o;
        return Objects.equals(name, m.name) && Objects.equals(lore, m.lore) && unbreakable == m.unbreakable;
    }
}
