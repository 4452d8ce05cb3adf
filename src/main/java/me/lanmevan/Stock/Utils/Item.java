/*
 * Builds a Bukkit ItemStack through chained setters, each editing one cached ItemMeta and writing
 * it back to the stack before returning this.
 */
package me.lanmevan.Stock.Utils;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Item {

    ItemStack i;
    /**
     * Read once in the constructor, so every setter must call setItemMeta for its change to reach
     * the stack.
     */
    ItemMeta im;

    public Item(Material material, int quantidade, short data){
        i = new ItemStack(material, quantidade, data);
        im = i.getItemMeta();
    }

    // '&' color codes are turned into section-sign color codes
    public Item setName(String s){
        im.setDisplayName(s.replace("&", "§"));
        i.setItemMeta(im);
        return this;
    }

    public Item setLore(List<String> lore){
        List<String> loreR = new ArrayList<>();
        for(String s : lore){
            // Each line is converted separately, so "&aHi" becomes "§aHi".
            loreR.add(s.replace("&", "§"));
        }
        im.setLore(loreR);
        i.setItemMeta(im);
        return this;
    }

    public Item setUnbreak(boolean inq){
        im.spigot().setUnbreakable(inq);
        i.setItemMeta(im);
        return this;
    }

    public ItemStack getItem(){
        // Returns the same stack the setters edit, not a copy.
        return i;
    }

}
