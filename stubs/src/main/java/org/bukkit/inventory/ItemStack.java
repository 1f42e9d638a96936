// Stand-in for the Bukkit API (see README).
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack implements Cloneable
{
  private final Material type;
  private final int amount;
  private final short damage;
  private ItemMeta meta;
  
  public ItemStack(Material type, int amount, short damage)
  {
    this.type = type;
    this.amount = amount;
    this.damage = damage;
    meta = type == Material.SKULL_ITEM ? new SkullMeta() : new ItemMeta();
  }
  
  /** A copy: changes reach the item only through setItemMeta. */
  public ItemMeta getItemMeta()
  {
    return meta.clone();
  }
  
  public boolean setItemMeta(ItemMeta meta)
  {
    this.meta = meta.clone();
    return true;
  }
  
  public ItemStack clone()
  {
    ItemStack copy = new ItemStack(type, amount, damage);
    copy.meta = meta.clone();
    return copy;
  }
}
