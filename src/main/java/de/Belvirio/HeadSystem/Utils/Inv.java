/*
 * Builds the head menus as chest inventories. Each open method creates a new inventory with a
 * fixed size and title and fills every slot with one pane named " ". It then overwrites chosen
 * slots with player heads from createSkull and a barrier named "§cBack", and opens the result for
 * the player. No state is kept between calls. Main identifies these menus by title and their items
 * by display name, so a title or name changed here must also be changed in Main's checks.
 */
package de.Belvirio.HeadSystem.Utils;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class Inv
{
  /**
   * Always a single item. The data value is narrowed to short, so only
   * values in the short range keep their meaning.
   */
  public static ItemStack create(Material mat, int data, String displayname)
  {
    ItemStack i = new ItemStack(mat, 1, (short)data);
    // The meta is edited and then written back with setItemMeta; setting the name on the meta
    // alone would not change the stack.
    ItemMeta im = i.getItemMeta();
    im.setDisplayName(displayname);
    i.setItemMeta(im);
    return i;
  }
  
  public static ItemStack createSkull(String displayname, String skullOwner)
  {
    // Data value 3 selects the player-head form of SKULL_ITEM; the cast to SkullMeta on the next
    // line depends on that.
    ItemStack i = new ItemStack(Material.SKULL_ITEM, 1, (short)3);
    SkullMeta im = (SkullMeta)i.getItemMeta();
    im.setDisplayName(displayname);
    // The head's look comes from the owner name given here, while Main tells heads apart only by
    // the display name.
    im.setOwner(skullOwner);
    i.setItemMeta(im);
    return i;
  }
  
  public static void openMenu(Player p)
  {
    // The size must be a multiple of 9; 36 gives four rows, slots 0 to 35.
    Inventory inv = Bukkit.createInventory(null, 36, "§cAdvanced-Head §6MENU");
    // Filling comes first and the heads overwrite single slots afterwards; filling last would
    // erase the heads.
    fillInv(inv, create(Material.STAINED_GLASS_PANE, 4, " "));
    // Slots 10, 12, 14 and 16 sit in the second row; slot 22 is 2 × 9 + 4, the middle of the third
    // row.
    inv.setItem(10, createSkull("§aMobs", "MHF_Chicken"));
    inv.setItem(12, createSkull("§aFood", "HeadOwner01"));
    inv.setItem(14, createSkull("§aBlocks", "MHF_Chest"));
    inv.setItem(16, createSkull("§aPlayerheads", "ExampleCreator"));
    inv.setItem(22, createSkull("§aArrows", "MHF_Arrowup"));
    p.openInventory(inv);
  }
  
  public static void openMobs(Player p)
  {
    Inventory inv = Bukkit.createInventory(null, 36, "§cAdvanced-Head §6MOBS");
    fillInv(inv, create(Material.STAINED_GLASS_PANE, 4, " "));
    // Slot 4 is the middle of the top row; slots 9 to 26 then fill rows two and three completely.
    inv.setItem(4, createSkull("§aBlaze", "MHF_Blaze"));
    
    inv.setItem(9, createSkull("§aCavespider", "MHF_CaveSpider"));
    inv.setItem(10, createSkull("§aChicken", "MHF_Chicken"));
    inv.setItem(11, createSkull("§aCow", "MHF_Cow"));
    inv.setItem(12, createSkull("§aCreeper", "MHF_Creeper"));
    inv.setItem(13, createSkull("§aEnderman", "MHF_Enderman"));
    inv.setItem(14, createSkull("§aGhast", "MHF_Ghast"));
    inv.setItem(15, createSkull("§aIrongolem", "MHF_Golem"));
    inv.setItem(16, createSkull("§aHerobrine", "MHF_Herobrine"));
    inv.setItem(17, createSkull("§aMagmaslime", "MHF_MagmaSlime"));
    inv.setItem(18, createSkull("§aMushroomcow", "MHF_MushroomCow"));
    inv.setItem(19, createSkull("§aOcelot", "MHF_Ocelot"));
    inv.setItem(20, createSkull("§aPig", "MHF_Pig"));
    inv.setItem(21, createSkull("§aPigman", "MHF_PigZombie"));
    inv.setItem(22, createSkull("§aSheep", "MHF_Sheep"));
    inv.setItem(23, createSkull("§aSkeleton", "MHF_Skeleton"));
    inv.setItem(24, createSkull("§aSlime", "MHF_Slime"));
    inv.setItem(25, createSkull("§aSpider", "MHF_Spider"));
    inv.setItem(26, createSkull("§aSquid", "MHF_Squid"));
    // Slots 30 to 32 are the middle three columns of the fourth row (27 + 3 to 27 + 5).
    inv.setItem(30, createSkull("§aVillager", "MHF_Villager"));
    inv.setItem(31, createSkull("§aWitherskeleton", "MHF_WSkeleton"));
    inv.setItem(32, createSkull("§aZombie", "MHF_Zombie"));
    
    // Slot 35 is the last slot of the 36-slot menu; Main reopens the main menu when this item is
    // clicked.
    inv.setItem(35, create(Material.BARRIER, 0, "§cBack"));
    p.openInventory(inv);
  }
  
  public static void openArrows(Player p)
  {
    // 27 slots form three rows, so the Back item goes in slot 26.
    Inventory inv = Bukkit.createInventory(null, 27, "§cAdvanced-Head §6ARROWS");
    fillInv(inv, create(Material.STAINED_GLASS_PANE, 4, " "));
    inv.setItem(4, createSkull("§aArrowdown", "MHF_Arrowdown"));
    inv.setItem(10, createSkull("§aArrowright", "MHF_Arrowright"));
    inv.setItem(12, createSkull("§aQuestion", "MHF_Question"));
    inv.setItem(14, createSkull("§aExclamation", "MHF_Exclamation"));
    inv.setItem(16, createSkull("§aArrowleft", "MHF_Arrowleft"));
    inv.setItem(22, createSkull("§aArrowup", "MHF_Arrowup"));
    inv.setItem(26, create(Material.BARRIER, 0, "§cBack"));
    p.openInventory(inv);
  }
  
  public static void openPlayers(Player p)
  {
    Inventory inv = Bukkit.createInventory(null, 27, "§cAdvanced-Head §6PLAYERS");
    fillInv(inv, create(Material.STAINED_GLASS_PANE, 4, " "));
    inv.setItem(4, createSkull("§aExampleCreator", "ExampleCreator"));
    
    // This barrier sits in the centre slot 13, and Main refuses to hand it out by matching its
    // exact name.
    inv.setItem(13, create(Material.BARRIER, 0, "§aAdd me on Skype, if you want your Head here!"));
    inv.setItem(26, create(Material.BARRIER, 0, "§cBack"));
    p.openInventory(inv);
  }
  
  public static void openFood(Player p)
  {
    // Two heads share the name "§aWaffle" (slots 23 and 24), which causes no trouble because Main
    // copies the clicked stack instead of looking items up by name.
    Inventory inv = Bukkit.createInventory(null, 36, "§cAdvanced-Head §6FOOD");
    fillInv(inv, create(Material.STAINED_GLASS_PANE, 4, " "));
    inv.setItem(4, createSkull("§aChicken", "HeadOwner01"));
    inv.setItem(9, createSkull("§aPopcorn", "HeadOwner02"));
    inv.setItem(10, createSkull("§aPopcorn2", "HeadOwner03"));
    inv.setItem(11, createSkull("§aCola", "HeadOwner04"));
    inv.setItem(12, createSkull("§aCookie", "HeadOwner05"));
    inv.setItem(13, createSkull("§aChocolate", "HeadOwner06"));
    inv.setItem(14, createSkull("§aBlackcookie", "HeadOwner07"));
    inv.setItem(15, createSkull("§aOreo", "HeadOwner08"));
    inv.setItem(16, createSkull("§aApple", "HeadOwner09"));
    inv.setItem(17, createSkull("§aBurger", "HeadOwner10"));
    inv.setItem(18, createSkull("§aMelon", "HeadOwner11"));
    inv.setItem(19, createSkull("§aBlueberry", "HeadOwner12"));
    inv.setItem(20, createSkull("§aMilk", "HeadOwner13"));
    inv.setItem(21, createSkull("§aTomato", "HeadOwner14"));
    inv.setItem(22, createSkull("§aBread", "HeadOwner15"));
    inv.setItem(23, createSkull("§aWaffle", "HeadOwner16"));
    inv.setItem(24, createSkull("§aWaffle", "HeadOwner17"));
    inv.setItem(25, createSkull("§aSalad", "HeadOwner18"));
    inv.setItem(26, createSkull("§aPumpkin", "HeadOwner19"));
    
    inv.setItem(35, create(Material.BARRIER, 0, "§cBack"));
    p.openInventory(inv);
  }
  
  public static void openBlocks(Player p)
  {
    // 45 slots form five rows; heads fill slots 9 to 35 (rows two to four) and 39 to 41 (middle of
    // row five), and Back goes in slot 44.
    Inventory inv = Bukkit.createInventory(null, 45, "§cAdvanced-Head §6BLOCKS");
    fillInv(inv, create(Material.STAINED_GLASS_PANE, 4, " "));
    inv.setItem(4, createSkull("§aJunglewood", "HeadOwner20"));
    inv.setItem(9, createSkull("§aChest", "HeadOwner21"));
    inv.setItem(10, createSkull("§aRedwool", "HeadOwner22"));
    inv.setItem(11, createSkull("§aSponge", "HeadOwner23"));
    inv.setItem(12, createSkull("§aEmeraldore", "HeadOwner24"));
    inv.setItem(13, createSkull("§aStone", "HeadOwner25"));
    inv.setItem(14, createSkull("§aDiamondblock", "HeadOwner26"));
    inv.setItem(15, createSkull("§aCobblestone", "HeadOwner27"));
    inv.setItem(16, createSkull("§aBookshelf", "HeadOwner28"));
    inv.setItem(17, createSkull("§aGoldore", "HeadOwner29"));
    inv.setItem(18, createSkull("§aBedrock", "HeadOwner30"));
    inv.setItem(19, createSkull("§aNetherbrick", "HeadOwner31"));
    inv.setItem(20, createSkull("§aBrick", "HeadOwner32"));
    inv.setItem(21, createSkull("§aIronblock", "HeadOwner33"));
    inv.setItem(22, createSkull("§aRedstoneore", "HeadOwner34"));
    inv.setItem(23, createSkull("§aLava", "HeadOwner35"));
    inv.setItem(24, createSkull("§aGoldblock", "HeadOwner36"));
    inv.setItem(25, createSkull("§aWheatblock", "HeadOwner37"));
    inv.setItem(26, createSkull("§aWater", "HeadOwner38"));
    inv.setItem(27, createSkull("§aMinecartchest", "HeadOwner39"));
    inv.setItem(28, createSkull("§aDispenser", "HeadOwner40"));
    inv.setItem(29, createSkull("§aPiston", "HeadOwner41"));
    inv.setItem(30, createSkull("§aPumpkin", "HeadOwner42"));
    inv.setItem(31, createSkull("§aTNT", "HeadOwner43"));
    inv.setItem(32, createSkull("§aCMDBlock", "HeadOwner44"));
    inv.setItem(33, createSkull("§aBrick", "HeadOwner45"));
    inv.setItem(34, createSkull("§aMycel", "HeadOwner46"));
    inv.setItem(35, createSkull("§aOakwood", "HeadOwner47"));
    inv.setItem(39, createSkull("§aSugarcane", "HeadOwner48"));
    inv.setItem(40, createSkull("§aRedstoneblock", "HeadOwner49"));
    inv.setItem(41, createSkull("§aDiamondore", "HeadOwner50"));
    
    inv.setItem(44, create(Material.BARRIER, 0, "§cBack"));
    p.openInventory(inv);
  }
  
  public static void fillInv(Inventory inv, ItemStack item)
  {
    // Covers indexes 0 to getSize() − 1, e.g. 0 to 44 for the blocks menu, and puts the same item
    // in every slot.
    for (int i = 0; i < inv.getSize(); i++) {
      inv.setItem(i, item);
    }
  }
}
