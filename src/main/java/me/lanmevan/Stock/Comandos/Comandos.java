/*
 * Handles /stock give <player> <type> sent by a player: if the named target is online, the type is
 * strength, speed, regen or haste, and the target has a free slot, it adds one disc built from
 * that type's configured name and lore. The disc must be built exactly as in the listener and the
 * periodic check, because both find stock discs by equality with a freshly built copy. Each
 * failure sends a configured or fixed message and returns false.
 */
package me.lanmevan.Stock.Comandos;

import me.lanmevan.Stock.Stock;
import me.lanmevan.Stock.Utils.Item;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class Comandos implements CommandExecutor{
    /**
     * Read once at construction, so the plugin instance must already be set; onEnable sets it
     * before creating this executor.
     */
    FileConfiguration config = Stock.getInstance().getConfig();
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) return false;
			Player p = (Player)sender;
			if (cmd.getName().equalsIgnoreCase("stock")){
				if (args.length == 3 && args[0].equalsIgnoreCase("give")){
					Player target = Bukkit.getPlayer(args[1]);
					if(target != null && target.isOnline()){
				if(args[2].equalsIgnoreCase("speed") || args[2].equalsIgnoreCase("strength") || args[2].equalsIgnoreCase("regen") || args[2].equalsIgnoreCase("haste")){
							// firstEmpty returns -1 when no slot is free, so checking it first
							// means addItem always has room for the single disc.
							if(target.getInventory().firstEmpty() != -1){
								p.sendMessage("Item dado!");
								if(args[2].equalsIgnoreCase("strength")){
									target.getInventory().addItem(new Item(Material.RECORD_11, 1, (short)0).setName(config.getString("stockforca.forcaname")).setLore(config.getStringList("stockforca.forcalore")).getItem());
								}	
								if(args[2].equalsIgnoreCase("speed")){
									target.getInventory().addItem(new Item(Material.RECORD_10, 1, (short)0).setName(config.getString("stockvelocidade.speedname")).setLore(config.getStringList("stockvelocidade.speedlore")).getItem());
								}
								if(args[2].equalsIgnoreCase("regen")){
									target.getInventory().addItem(new Item(Material.GOLD_RECORD, 1, (short)0).setName(config.getString("stockregen.regenname")).setLore(config.getStringList("stockregen.regenlore")).getItem());
								}
								if(args[2].equalsIgnoreCase("haste")){
									target.getInventory().addItem(new Item(Material.GREEN_RECORD, 1, (short)0).setName(config.getString("stockhaste.hastename")).setLore(config.getStringList("stockhaste.hastelore")).getItem());
								}
								return true;
							}
							else p.sendMessage("O inventario do player está cheio!");	
					}else p.sendMessage(config.getString("mensagens.1"));
					// Reached for an unknown type or a full inventory; returning false lets Bukkit
					// show the command's usage text.
					return false;
                    }else p.sendMessage(Stock.getInstance().getConfig().getString("mensagens.3").replace("&", "§"));
				}else p.sendMessage(config.getString("mensagens.1"));
			}
		return false;
	}
}
