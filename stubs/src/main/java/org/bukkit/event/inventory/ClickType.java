// Stand-in for the Bukkit API (see README).
package org.bukkit.event.inventory;

public enum ClickType
{
  LEFT, SHIFT_LEFT, DOUBLE_CLICK
}
