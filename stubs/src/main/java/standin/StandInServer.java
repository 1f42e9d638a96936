// A stand-in server (see README), no Minecraft server: it loads one plug-in the way a server does and
// lets the player Steve act from standard input.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer
{
  public final JavaPlugin plugin;
  public final Player steve;
  public final CommandSender console = new CommandSender();
  
  /** Loads and enables the plug-in (a jar or a classes folder); Steve gets the permissions given. */
  public StandInServer(File pluginFile, String... permissions) throws Exception
  {
    Bukkit.setPluginManager(new PluginManager());
    plugin = (JavaPlugin)Bukkit.getPluginManager().loadPlugin(pluginFile);
    plugin.onEnable();
    steve = new Player("Steve", permissions);
  }
  
  /**
   * "/command args" from Steve, "console /command args" from the console, or "click N" by Steve,
   * also as "shift-click" or "double-click", and with "own" before N for his own inventory.
   */
  public void handle(String line) throws Exception
  {
    String[] words = line.split(" +");
    if (words[0].matches("(shift-|double-)?click"))
    {
      Inventory top = steve.getOpenInventory(), own = steve.getInventory();
      Inventory inv = top == null || words[1].equals("own") ? own : top;
      int slot = Integer.parseInt(words[words.length - 1]);
      ClickType click = words[0].startsWith("shift") ? ClickType.SHIFT_LEFT : words[0].startsWith("double") ? ClickType.DOUBLE_CLICK : ClickType.LEFT;
      InventoryClickEvent e = new InventoryClickEvent(steve, inv, slot, click);
      Bukkit.getPluginManager().callEvent(e);
      ItemStack item = inv.getItem(slot);
      if (e.isCancelled() || item == null) {
        return;
      }
      // An uncancelled shift-click moves the item into the other inventory, a double-click gathers
      // like items from both into its slot, and a click picks it up out of the slot.
      if (click == ClickType.LEFT || click == ClickType.SHIFT_LEFT && top != null && (inv == top ? own : top).addItem(item).isEmpty()) {
        inv.setItem(slot, null);
      }
      for (Inventory from : click == ClickType.DOUBLE_CLICK ? new Inventory[] { top, own } : new Inventory[0]) {
        for (int i = 0; from != null && i < from.getSize(); i++) {
          if (from.getItem(i) != item && item.isSimilar(from.getItem(i)))
          {
            item.setAmount(item.getAmount() + from.getItem(i).getAmount());
            from.setItem(i, null);
          }
        }
      }
      return;
    }
    CommandSender sender = line.startsWith("console ") ? console : steve;
    words = line.replaceFirst("^console ", "").trim().replaceFirst("^/", "").split(" +");
    if (!plugin.getDescription().getCommands().contains(words[0].toLowerCase())) {
      sender.sendMessage("Unknown command");
    } else if (!plugin.onCommand(sender, new Command(words[0].toLowerCase()), words[0], Arrays.copyOfRange(words, 1, words.length))) {
      sender.sendMessage("Usage: /" + words[0]);
    }
  }
  
  /** Prints and clears what Steve and the console were sent, then Steve's open inventory and his own. */
  public void report(PrintStream out)
  {
    for (String message : console.getMessages()) {
      out.println("[console] " + message);
    }
    for (String message : steve.getMessages()) {
      out.println("[to " + steve.getName() + "] " + message);
    }
    console.getMessages().clear();
    steve.getMessages().clear();
    if (steve.getOpenInventory() != null) {
      print(out, steve.getOpenInventory());
    }
    print(out, steve.getInventory());
  }
  
  private static void print(PrintStream out, Inventory inv)
  {
    out.println("== " + inv.getTitle() + " (" + inv.getSize() + " slots)");
    int panes = 0;
    for (int slot = 0; slot < inv.getSize(); slot++)
    {
      ItemStack item = inv.getItem(slot);
      ItemMeta meta = item == null ? null : item.getItemMeta();
      if (meta != null && " ".equals(meta.getDisplayName())) {
        panes++;
      } else if (meta != null) {
        out.println("  " + slot + ": " + (item.getAmount() > 1 ? item.getAmount() + " x " : "") + meta.getDisplayName() + (meta instanceof SkullMeta ? " [" + ((SkullMeta)meta).getOwner() + "]" : ""));
      }
    }
    if (panes > 0) {
      out.println("  and " + panes + " filler panes");
    }
  }
  
  /** Arguments: the plug-in's jar or classes folder, then Steve's permissions. */
  public static void main(String[] args) throws Exception
  {
    PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
    StandInServer server = new StandInServer(new File(args[0]), Arrays.copyOfRange(args, 1, args.length));
    out.println("Enabled " + server.plugin.getDescription().getName() + " " + server.plugin.getDescription().getVersion() + "; Steve is online");
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
    for (String line; (line = in.readLine()) != null; )
    {
      try
      {
        server.handle(line.trim());
      }
      catch (Exception e)
      {
        out.println("Error: " + e);
      }
      server.report(out);
    }
  }
}
