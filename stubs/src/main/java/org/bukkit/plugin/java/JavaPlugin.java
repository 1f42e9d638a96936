// Stand-in for the Bukkit API (see README).
package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public class JavaPlugin implements Plugin
{
  private PluginDescriptionFile description;
  private Logger logger;
  
  /** Called by the loader before onEnable. */
  public void init(PluginDescriptionFile description)
  {
    this.description = description;
    // A plain Logger, where Bukkit's PluginLogger prefixes each message with the plug-in's name.
    logger = Logger.getLogger(description.getName());
  }
  
  public void onEnable() {}
  
  public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
  {
    return false;
  }
  
  public PluginDescriptionFile getDescription()
  {
    return description;
  }
  
  public Logger getLogger()
  {
    return logger;
  }
}
