// Stand-in for the Bukkit API (see README).
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player extends CommandSender
{
  private final String name;
  private final Set<String> permissions = new HashSet<>();
  private final Inventory inventory = new Inventory(36, "Inventory");
  private Inventory open;
  
  public Player(String name, String... permissions)
  {
    this.name = name;
    for (String permission : permissions) {
      this.permissions.add(permission.toLowerCase());
    }
  }
  
  public String getName()
  {
    return name;
  }
  
  public boolean hasPermission(String permission)
  {
    return permissions.contains(permission.toLowerCase());
  }
  
  public Inventory getInventory()
  {
    return inventory;
  }
  
  public void openInventory(Inventory inv)
  {
    open = inv;
  }
  
  /** The inventory now open, or null. */
  public Inventory getOpenInventory()
  {
    return open;
  }
  
  /** There is no client to resend the inventory to. */
  public void updateInventory() {}
}
