// Stand-in for the Bukkit API: only the effect types the plug-in names.
package org.bukkit.potion;

public enum PotionEffectType { INCREASE_DAMAGE, SPEED, REGENERATION, FAST_DIGGING }
