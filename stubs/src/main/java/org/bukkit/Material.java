// Stand-in for the Bukkit API (see README).
package org.bukkit;

public enum Material
{
  BARRIER, SKULL_ITEM, STAINED_GLASS_PANE
}
