package de.Belvirio.HeadSystem.Utils;

import de.Belvirio.HeadSystem.Main.Main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

/**
 * Asks SpigotMC's update API for the latest version of this plug-in. The address can be changed
 * with the system property HeadSystem.updateUrl.
 */
public class SpigotUpdater
{
  /**
   * The plug-in's resource id on SpigotMC. It is not in the sources, so this placeholder must be
   * set before a release.
   */
  public static final String RESOURCE_ID = "0";
  
  public static void checkUpdate()
  {
    // Main.m is still null while this runs, so the plug-in is looked up by its plugin.yml name.
    Plugin plugin = Bukkit.getPluginManager().getPlugin("Advanced-Head");
    String current = plugin.getDescription().getVersion();
    String url = System.getProperty("HeadSystem.updateUrl", "https://api.spigotmc.org/legacy/update.php?resource=" + RESOURCE_ID);
    try
    {
      BufferedReader in = new BufferedReader(new InputStreamReader(new URL(url).openStream(), "UTF-8"));
      String latest = in.readLine().trim();
      in.close();
      if (latest.equals(current))
      {
        plugin.getLogger().info("Advanced-Head is up to date (" + current + ").");
      }
      else
      {
        plugin.getLogger().info("A new version of Advanced-Head is available: " + latest + " (running " + current + ").");
        Main.isupdating = true;
      }
    }
    catch (Exception e)
    {
      plugin.getLogger().warning("Could not check for updates: " + e);
    }
  }
}
