// Stand-in for the Bukkit API: only the materials the plug-in names.
package org.bukkit;

public enum Material { RECORD_10, RECORD_11, GOLD_RECORD, GREEN_RECORD, JUKEBOX }
