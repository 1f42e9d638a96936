// Stand-in for the Bukkit API (see README).
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.HashMap;

public class Inventory
{
  private final ItemStack[] items;
  private final String title;
  
  public Inventory(int size, String title)
  {
    items = new ItemStack[size];
    this.title = title;
  }
  
  public String getTitle()
  {
    return title;
  }
  
  public int getSize()
  {
    return items.length;
  }
  
  public ItemStack getItem(int slot)
  {
    return items[slot];
  }
  
  public void setItem(int slot, ItemStack item)
  {
    items[slot] = item;
  }
  
  /** Puts each item into the first empty slot; what does not fit is handed back by its index. */
  public HashMap<Integer, ItemStack> addItem(ItemStack... add)
  {
    HashMap<Integer, ItemStack> left = new HashMap<>();
    for (int i = 0; i < add.length; i++)
    {
      int slot = Arrays.asList(items).indexOf(null);
      if (slot < 0) {
        left.put(i, add[i]);
      } else {
        items[slot] = add[i];
      }
    }
    return left;
  }
}
