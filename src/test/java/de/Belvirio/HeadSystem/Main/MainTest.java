package de.Belvirio.HeadSystem.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.meta.SkullMeta;
import org.junit.Test;

import standin.StandInServer;

/**
 * /head and menu clicks, through plugin.yml, Main and Inv as the stand-in server joins them.
 */
public class MainTest
{
  static StandInServer start(String... permissions) throws Exception
  {
    // Enabling the plug-in runs the update check, so this points it at a local port instead of
    // SpigotMC and overrides the file address SpigotUpdaterTest leaves in this JVM-wide property.
    System.setProperty("HeadSystem.updateUrl", "http://127.0.0.1:1/");
    return new StandInServer(new File("target/classes"), permissions);
  }
  
  static String name(Inventory inv, int slot)
  {
    // Throws NullPointerException on an empty slot, so it is only called where an item is
    // expected.
    return inv.getItem(slot).getItemMeta().getDisplayName();
  }
  
  @Test
  public void headOpensTheMenuWithFiveCategories() throws Exception
  {
    StandInServer server = start("Head.Use");
    server.handle("/head");
    Inventory menu = server.steve.getOpenInventory();
    assertEquals("§cAdvanced-Head §6MENU", menu.getTitle());
    assertEquals("§aMobs §aFood §aBlocks §aPlayerheads §aArrows",
        name(menu, 10) + " " + name(menu, 12) + " " + name(menu, 14) + " " + name(menu, 16) + " " + name(menu, 22));
  }
  
  @Test
  public void withoutPermissionOrFromTheConsoleNoMenu() throws Exception
  {
    StandInServer server = start();
    server.handle("/head");
    assertEquals("§8[§cAdvanced-Head§8] §cNo Permission", server.steve.getMessages().get(0));
    server.handle("console /head");
    assertTrue(server.console.getMessages().isEmpty());
    assertNull(server.steve.getOpenInventory());
  }
  
  @Test
  public void eachCategoryOpensItsMenuAndBackReturns() throws Exception
  {
    StandInServer server = start("Head.Use");
    String[] titles = { "MOBS", "FOOD", "BLOCKS", "PLAYERS", "ARROWS" };
    int[] slots = { 10, 12, 14, 16, 22 };
    for (int i = 0; i < slots.length; i++)
    {
      server.handle("/head");
      server.handle("click " + slots[i]);
      Inventory inv = server.steve.getOpenInventory();
      assertEquals("§cAdvanced-Head §6" + titles[i], inv.getTitle());
      // The back button sits in the last slot, size minus one, e.g. 53 in a 54-slot menu.
      server.handle("click " + (inv.getSize() - 1));
      assertEquals("§cAdvanced-Head §6MENU", server.steve.getOpenInventory().getTitle());
    }
  }
  
  @Test
  public void clickingAHeadGivesACopyAndKeepsTheMenu() throws Exception
  {
    StandInServer server = start("Head.Use");
    server.handle("/head");
    server.handle("click 10");
    server.handle("click 4");
    SkullMeta head = (SkullMeta)server.steve.getInventory().getItem(0).getItemMeta();
    assertEquals("§aBlaze MHF_Blaze", head.getDisplayName() + " " + head.getOwner());
    assertEquals("§aBlaze", name(server.steve.getOpenInventory(), 4));
  }
  
  @Test
  public void shiftOrDoubleClickInOwnInventoryMovesNothingIntoOrOutOfTheMenu() throws Exception
  {
    StandInServer server = start("Head.Use");
    server.handle("/head");
    server.handle("click 10");
    server.handle("click 4");
    server.handle("click 4");
    // Left uncancelled, the double-click would merge the like Blaze heads into own slot 0 and the
    // shift-click could move slot 1 into the menu, so the asserts need both cancelled.
    server.handle("double-click own 0");
    server.handle("shift-click own 1");
    assertEquals("§aBlaze", name(server.steve.getOpenInventory(), 4));
    assertEquals("§aBlaze §aBlaze", name(server.steve.getInventory(), 0) + " " + name(server.steve.getInventory(), 1));
  }
  
  @Test
  public void fillerPaneAndSkypeLabelGiveNothing() throws Exception
  {
    StandInServer server = start("Head.Use");
    server.handle("/head");
    server.handle("click 10");
    server.handle("click 0");
    server.handle("/head");
    server.handle("click 16");
    server.handle("click 13");
    // Own slot 0 stays empty only if neither the pane in slot 0 nor the label in slot 13 gave out
    // a copy.
    assertNull(server.steve.getInventory().getItem(0));
    assertEquals("§aAdd me on Skype, if you want your Head here!", name(server.steve.getOpenInventory(), 13));
  }
}
