// Stand-in for the Bukkit API (see README).
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent
{
  private final Player who;
  private final Inventory clicked;
  private final int slot;
  private final ClickType click;
  private boolean cancelled;
  
  public InventoryClickEvent(Player who, Inventory clicked, int slot, ClickType click)
  {
    this.who = who;
    this.clicked = clicked;
    this.slot = slot;
    this.click = click;
  }
  
  public Player getWhoClicked()
  {
    return who;
  }
  
  public Inventory getClickedInventory()
  {
    return clicked;
  }
  
  /** The upper inventory of the view: the one open, else the player's own. */
  public Inventory getInventory()
  {
    // With nothing open, Bukkit returns the crafting grid here, not the player's own inventory.
    return who.getOpenInventory() != null ? who.getOpenInventory() : who.getInventory();
  }
  
  public ClickType getClick()
  {
    return click;
  }
  
  public boolean isShiftClick()
  {
    return click == ClickType.SHIFT_LEFT;
  }
  
  public ItemStack getCurrentItem()
  {
    return clicked.getItem(slot);
  }
  
  public boolean isCancelled()
  {
    return cancelled;
  }
  
  public void setCancelled(boolean cancel)
  {
    cancelled = cancel;
  }
}
