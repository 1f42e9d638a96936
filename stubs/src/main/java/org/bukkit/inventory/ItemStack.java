// Stand-in for the Bukkit API (see README).
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack implements Cloneable
{
  private final Material type;
  private int amount;
  private final short damage;
  private ItemMeta meta;
  
  public ItemStack(Material type, int amount, short damage)
  {
    this.type = type;
    this.amount = amount;
    this.damage = damage;
    meta = type == Material.SKULL_ITEM ? new SkullMeta() : new ItemMeta();
  }
  
  public int getAmount()
  {
    return amount;
  }
  
  public void setAmount(int amount)
  {
    this.amount = amount;
  }
  
  /** Same type, data value, name and head owner; the amount may differ. */
  public boolean isSimilar(ItemStack other)
  {
    return other != null && other.type == type && other.damage == damage && Objects.equals(other.meta.getDisplayName(), meta.getDisplayName())
        && (!(meta instanceof SkullMeta) || Objects.equals(((SkullMeta)other.meta).getOwner(), ((SkullMeta)meta).getOwner()));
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
