/*
 * Plugin entry point: onEnable stores the singleton, fills in missing config sections, starts a
 * once-per-second stock check, and registers the /stock executor and the jukebox listener. The
 * order matters because the executor, listener and check all read getInstance().getConfig() when
 * constructed, so instance must be set and the config loaded first. The defaults written here
 * supply the item names, lores and messages that the other classes look up.
 */
package me.lanmevan.Stock;

import java.util.ArrayList;
import java.util.Arrays;

import me.lanmevan.Stock.Comandos.Comandos;
import me.lanmevan.Stock.Eventos.Eventos;
import me.lanmevan.Stock.Managers.CheckManager;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Stock extends JavaPlugin{
	public static ArrayList<String> lore = new ArrayList<String>();
	//SINGLETON
	private static Stock instance;
	/**
	 * Returns null until onEnable has run.
	 */
	public static Stock getInstance(){ 
		return instance;
	}
	
	public void onEnable(){
		instance = this;
		loadConfiguration();
		scheduleChecks();
		Bukkit.getConsoleSender().sendMessage("Ligou!");
		// getCommand returns null unless stock is declared in plugin.yml.
		getCommand("stock").setExecutor(new Comandos());
		Bukkit.getServer().getPluginManager().registerEvents(new Eventos(), this);
	}
	public void scheduleChecks(){
		// Runs on the main server thread with no initial delay and a 20-tick period, about once a
		// second at normal tick rate; each run builds a new CheckManager, so it reads the config
		// as it is then.
		Bukkit.getScheduler().scheduleSyncRepeatingTask(getInstance(), new Runnable() {
			
			@Override
			public void run() {
				new CheckManager().checkPlayers();
			}
		}, 0L, 20L);
	}
	
	public void loadConfiguration(){
		// copyDefaults lets values from the bundled config.yml fill missing keys;
		// saveDefaultConfig writes that file only when none exists on disk.
		getInstance().getConfig().options().copyDefaults(true);
		getInstance().saveDefaultConfig();
		// Each default block runs only when its whole section is missing, so a section that exists
		// but lacks a key such as mensagens.8 is left untouched, and getString returns null for
		// that key.
		if(getConfig().getConfigurationSection("mensagens") == null){
			getConfig().createSection("mensagens");
			getConfig().set("mensagens.1", "to give stocks a someone type / para dar stocks para alguém digite");
			getConfig().set("mensagens.2", "type name of player and quantity / digite o nome do player e o tipo do stock");
			getConfig().set("mensagens.3", "that player dont exist / esse jogador não existe!");
			getConfig().set("mensagens.4", "type /stock give <player> quantity / digite /stock give <player> quantidade");
			getConfig().set("mensagens.5", "the stocks have been given succesfully! / as stocks foram dadas com sucesso!");
			getConfig().set("mensagens.6", "error! type a quantity / erro! digite uma quantidade!");
			getConfig().set("mensagens.7", "error! you dont have permission to execute this command / você não tem permissão!");
			getConfig().set("mensagens.8", "you cant put this disk for play / voce nao pode colocar esse disco para tocar");

			
			saveConfig();
		}
		if(getConfig().getConfigurationSection("permissoes") == null){
			// Created empty and not saved here; it reaches disk only if a later block calls
			// saveConfig.
			getConfig().createSection("permissoes");	
		}
		if(getConfig().getConfigurationSection("stockforca") == null){
			getConfig().createSection("stockforca");
			getConfig().set("stockforca.forcaname", "&6Stock de Força");
			// Lore lines carry '§' color codes directly, so they need no translation when read
			// back.
			getConfig().set("stockforca.forcalore", Arrays.asList("§cRemove§7 todos os efeitos após 5 segundos fora do inventário", "§cType something or leave it blank / digite algo ou deixe em branco", "§cType something or leave it blank / digite algo ou deixe em branco."));
			saveConfig();
		}
		if(getConfig().getConfigurationSection("stockvelocidade") == null){
			getConfig().createSection("stockvelocidade");
			getConfig().set("stockvelocidade.speedname", "&6Stock de Velocidade");
			getConfig().set("stockvelocidade.speedlore", Arrays.asList("§cRemove§7 todos os efeitos após 5 segundos fora do inventário", "§cType something or leave it blank / digite algo ou deixe em branco", "§cType something or leave it blank / digite algo ou deixe em branco."));
			saveConfig();
		}
		if(getConfig().getConfigurationSection("stockregen") == null){
			getConfig().createSection("stockregen");
			getConfig().set("stockregen.regenname", "&6Stock de Regeneração");
			getConfig().set("stockregen.regenlore", Arrays.asList("§cRemove§7 todos os efeitos após 5 segundos fora do inventário", "§cType something or leave it blank / digite algo ou deixe em branco", "§cType something or leave it blank / digite algo ou deixe em branco."));
			saveConfig();
		}
		if(getConfig().getConfigurationSection("stockhaste") == null){
			getConfig().createSection("stockhaste");
			getConfig().set("stockhaste.hastename", "&6Stock de Pressa");
			getConfig().set("stockhaste.hastelore", Arrays.asList("§cRemove§7 todos os efeitos após 5 segundos fora do inventário", "§cType something or leave it blank / digite algo ou deixe em branco", "§cType something or leave it blank / digite algo ou deixe em branco."));
			saveConfig();
		}
	}
	
	
	
}
