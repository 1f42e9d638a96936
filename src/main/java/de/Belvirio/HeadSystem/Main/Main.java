/*
 * Runs the plugin: on enable it registers itself as the listener for inventory clicks, triggers
 * the update check and stores itself in the static field m. The head command opens the main head
 * menu built by Inv for players who have the Head.Use permission. The click handler recognises
 * each menu by its exact title and cancels clicks inside it, so the displayed items cannot be
 * taken. It then either moves between menus or gives the player a copy of the clicked head. The
 * titles and display names compared here must match the strings Inv sets, or clicks stop being
 * recognised.
 */
package de.Belvirio.HeadSystem.Main;

import de.Belvirio.HeadSystem.Utils.Inv;
import de.Belvirio.HeadSystem.Utils.SpigotUpdater;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener
{
  public static boolean isupdating = false;
  
  /**
   * Holds the running plugin instance; it is assigned as the last step of onEnable, so it is null
   * until enable has finished.
   */
  public static Main m;
  
  public void onEnable()
  {
    // This registration is what routes InventoryClickEvent to MenuClick; without it clicks in the
    // menus would go through and items could be taken out.
    Bukkit.getPluginManager().registerEvents(this, this);
    SpigotUpdater.checkUpdate();
    m = this;
  }
  
  public boolean onCommand(CommandSender s, Command cmd, String label, String[] args)
  {
    // Every path returns true, including other command names, so Bukkit never prints a usage
    // message.
    if (cmd.getName().equalsIgnoreCase("head"))
    {
      // Console and other non-player senders get no reply at all.
      if (!(s instanceof Player)) {
        return true;
      }
      Player p = (Player)s;
      if (p.hasPermission("Head.Use")) {
        Inv.openMenu(p);
      } else {
        p.sendMessage("§8[§cAdvanced-Head§8] §cNo Permission");
      }
    }
    return true;
  }
  
  @EventHandler
  public void MenuClick(InventoryClickEvent e)
  {
    Player p = (Player)e.getWhoClicked();
    try
    {
      // Shift- and double-clicks in the player's own inventory would move items into or out of an
      // open menu, whose titles all start alike.
      if ((e.isShiftClick() || e.getClick() == ClickType.DOUBLE_CLICK) && e.getInventory().getTitle().toLowerCase().startsWith("§cadvanced-head §6")) {
        e.setCancelled(true);
      }
      // Matches on the inventory that was actually clicked, so clicks in the player's own lower
      // inventory while a menu is open skip every branch and are left alone.
      if (e.getClickedInventory().getTitle().equalsIgnoreCase("§cAdvanced-Head §6MENU"))
      {
        e.setCancelled(true);
        // Dispatches on display names set in Inv.openMenu, e.g. the skull named "§aMobs" in slot
        // 10 opens the mobs menu; a filler pane named " " matches none and the click stays
        // cancelled.
        if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aMobs")) {
          Inv.openMobs(p);
        } else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aFood")) {
          Inv.openFood(p);
        } else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aBlocks")) {
          Inv.openBlocks(p);
        } else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aPlayerheads")) {
          Inv.openPlayers(p);
        } else if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aArrows")) {
          Inv.openArrows(p);
        }
      }
      else if (e.getClickedInventory().getTitle().equalsIgnoreCase("§cAdvanced-Head §6MOBS"))
      {
        e.setCancelled(true);
        // Filler panes named " " are skipped so they cannot be handed out; "§cBack" returns to the
        // main menu and any other item is given as a copy.
        if (!e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(" ")) {
          if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cBack"))
          {
            Inv.openMenu(p);
          }
          else
          {
            // The clone gives the player a separate stack, so the menu keeps its own item; if the
            // inventory is full, the leftovers that addItem returns are dropped and nothing is
            // given.
            p.getInventory().addItem(e.getCurrentItem().clone());
            // Resends the inventory so the client shows the new item even though the click itself
            // was cancelled.
            p.updateInventory();
          }
        }
      }
      else if (e.getClickedInventory().getTitle().equalsIgnoreCase("§cAdvanced-Head §6FOOD"))
      {
        e.setCancelled(true);
        if (!e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(" ")) {
          if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cBack"))
          {
            Inv.openMenu(p);
          }
          else
          {
            p.getInventory().addItem(e.getCurrentItem().clone());
            p.updateInventory();
          }
        }
      }
      else if (e.getClickedInventory().getTitle().equalsIgnoreCase("§cAdvanced-Head §6BLOCKS"))
      {
        e.setCancelled(true);
        if (!e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(" ")) {
          if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cBack"))
          {
            Inv.openMenu(p);
          }
          else
          {
            p.getInventory().addItem(e.getCurrentItem().clone());
            p.updateInventory();
          }
        }
      }
      else if (e.getClickedInventory().getTitle().equalsIgnoreCase("§cAdvanced-Head §6PLAYERS"))
      {
        e.setCancelled(true);
        // The players menu also holds an information barrier, which is excluded by its exact name
        // so it cannot be taken.
        if ((!e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(" ")) && (!e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§aAdd me on Skype, if you want your Head here!"))) {
          if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cBack"))
          {
            Inv.openMenu(p);
          }
          else
          {
            p.getInventory().addItem(e.getCurrentItem().clone());
            p.updateInventory();
          }
        }
      }
      else if (e.getClickedInventory().getTitle().equalsIgnoreCase("§cAdvanced-Head §6ARROWS"))
      {
        e.setCancelled(true);
        if (!e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(" ")) {
          if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cBack"))
          {
            Inv.openMenu(p);
          }
          else
          {
            p.getInventory().addItem(e.getCurrentItem().clone());
            p.updateInventory();
          }
        }
      }
    }
    // clicks outside an inventory or on empty slots are ignored
    catch (Exception e1) {}
  }
}
