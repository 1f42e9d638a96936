// Stand-in for the Bukkit API (see README).
package org.bukkit;

import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;

public class Bukkit
{
  private static PluginManager pluginManager = new PluginManager();
  
  public static PluginManager getPluginManager()
  {
    return pluginManager;
  }
  
  public static void setPluginManager(PluginManager manager)
  {
    pluginManager = manager;
  }
  
  public static Inventory createInventory(Object holder, int size, String title)
  {
    // Drops the holder and skips Bukkit's multiple-of-nine size check.
    return new Inventory(size, title);
  }
}
