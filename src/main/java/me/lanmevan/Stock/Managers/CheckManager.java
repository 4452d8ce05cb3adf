/*
 * Each run works out which stock discs each online player carries and maps each disc to one potion
 * effect: strength, speed, regeneration or haste. It first strips every active effect longer than
 * 10000 ticks, then re-adds the carried ones at 100000 ticks, so these effects last only while the
 * disc stays in the inventory. The first loop finishes removal for all players before the second
 * loop adds any effect.
 */
package me.lanmevan.Stock.Managers;

import java.util.ArrayList;
import java.util.HashMap;

import me.lanmevan.Stock.Stock;
import me.lanmevan.Stock.Utils.Item;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class CheckManager {
	FileConfiguration config = Stock.getInstance().getConfig();
	private HashMap<Player, ArrayList<PotionEffectType>> effects = new HashMap<Player, ArrayList<PotionEffectType>>();
	public void checkPlayers(){
		effects.clear();
		for(Player p : Bukkit.getOnlinePlayers()){
			ArrayList<PotionEffectType> etp = new ArrayList<PotionEffectType>();
			// Inventory.contains(ItemStack) needs type, meta and amount to match, so a disc counts
			// only when it sits alone in a stack of one.
			if(p.getInventory().contains(new Item(Material.RECORD_11, 1, (short)0).setName(config.getString("stockforca.forcaname")).setLore(config.getStringList("stockforca.forcalore")).getItem())){
				etp.add(PotionEffectType.INCREASE_DAMAGE);
			}
			if(p.getInventory().contains(new Item(Material.RECORD_10, 1, (short)0).setName(config.getString("stockvelocidade.speedname")).setLore(config.getStringList("stockvelocidade.speedlore")).getItem())){
				etp.add(PotionEffectType.SPEED);
			}
			if(p.getInventory().contains(new Item(Material.GOLD_RECORD, 1, (short)0).setName(config.getString("stockregen.regenname")).setLore(config.getStringList("stockregen.regenlore")).getItem())){
				etp.add(PotionEffectType.REGENERATION);
			}
			if(p.getInventory().contains(new Item(Material.GREEN_RECORD, 1, (short)0).setName(config.getString("stockhaste.hastename")).setLore(config.getStringList("stockhaste.hastelore")).getItem())){
				etp.add(PotionEffectType.FAST_DIGGING);
			}
			effects.put(p, etp);
			
			// long-lasting effects come from stocks; they are re-applied below if still held
			for(PotionEffect pe : p.getActivePotionEffects()){
				// Example: a stock effect added at 100000 ticks is down to 99980 a second later,
				// so it is removed and re-added, while a normal 8-minute potion at 9600 ticks
				// stays.
				if(pe.getDuration() > 10000) p.removePotionEffect(pe.getType());
			}
		}
		for(Player p : effects.keySet()){
			for(PotionEffectType pet : effects.get(p)){
				p.addPotionEffect(new PotionEffect(pet, 100000, 0));
			}
		}
	}
}
