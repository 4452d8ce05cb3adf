/*
 * Stops stock discs from being played: on every right-click of a jukebox, it compares the held
 * item against freshly built copies of the four stock discs. On a match it cancels the interaction
 * and sends the configured mensagens.8 text, with '&' turned into '§' color codes.
 */
package me.lanmevan.Stock.Eventos;

import java.util.ArrayList;

import me.lanmevan.Stock.Stock;
import me.lanmevan.Stock.Utils.Item;

import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class Eventos implements Listener{
	private FileConfiguration config = Stock.getInstance().getConfig();
	@EventHandler
	public void place(PlayerInteractEvent e){
		System.out.println("1");
		// Rebuilt on each event so the comparison uses current config values; ArrayList.contains
		// relies on ItemStack.equals, which also compares amount, so only a held stack of exactly
		// one disc matches.
		ArrayList<ItemStack> is = new ArrayList<ItemStack>();
		is.add(new Item(Material.RECORD_11, 1, (short)0).setName(config.getString("stockforca.forcaname")).setLore(config.getStringList("stockforca.forcalore")).getItem());
		is.add(new Item(Material.RECORD_10, 1, (short)0).setName(config.getString("stockvelocidade.speedname")).setLore(config.getStringList("stockvelocidade.speedlore")).getItem());
		is.add(new Item(Material.GOLD_RECORD, 1, (short)0).setName(config.getString("stockregen.regenname")).setLore(config.getStringList("stockregen.regenlore")).getItem());
		is.add(new Item(Material.GREEN_RECORD, 1, (short)0).setName(config.getString("stockhaste.hastename")).setLore(config.getStringList("stockhaste.hastelore")).getItem());
		
		if (e.getAction() != Action.RIGHT_CLICK_BLOCK) return;
		// stock discs must not be played in a jukebox
		if(	e.getClickedBlock().getType().equals(Material.JUKEBOX) && is.contains(e.getItem())){
			System.out.println("2");
			e.getPlayer().sendMessage(config.getString("mensagens.8").replace("&", "§"));
            e.setCancelled(true);
		}	
	}
}
