// Stand-in for the Bukkit API: a player's click, which a listener may cancel.
package org.bukkit.event.player;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.ItemStack;

public class PlayerInteractEvent {
    /**
     * Only the clicked block's type exists here, unlike Bukkit's full Block.
     */
    public interface Block { Material getType(); }
    private final Player player;
    private final Action action;
    private final ItemStack item;
    private final Block block;
    private boolean cancelled;

    public PlayerInteractEvent(Player player, Action action, ItemStack item, Block block) { this.player = player; this.action = action; this.item = item; this.block = block; }
    public Player getPlayer() { return player; }
    public Action getAction() { return action; }
    public ItemStack getItem() { return item; }
    public Block getClickedBlock() { return block; }
    public boolean isCancelled() { return cancelled; }
    public void setCancelled(boolean cancel) { cancelled = cancel; }
}
