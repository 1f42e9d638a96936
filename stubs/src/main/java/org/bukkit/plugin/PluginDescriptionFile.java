// Stand-in for the Bukkit API (see README). Reads the few keys of plugin.yml that are used.
package org.bukkit.plugin;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class PluginDescriptionFile
{
  private final Map<String, String> keys = new HashMap<>();
  private final Set<String> commands = new HashSet<>();
  
  public PluginDescriptionFile(InputStream in) throws IOException
  {
    BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
    String section = "";
    for (String line; (line = reader.readLine()) != null; )
    {
      // Reads only unindented keys and two-space command names and keeps any quotes in values,
      // where Bukkit parses full YAML.
      String[] pair = line.trim().split(":", 2);
      if (!line.startsWith(" "))
      {
        section = pair[0];
        keys.put(section, pair.length > 1 ? pair[1].trim() : "");
      }
      else if (section.equals("commands") && line.matches("  \\S.*")) {
        commands.add(pair[0].toLowerCase());
      }
    }
  }
  
  public String getName()
  {
    return keys.get("name");
  }
  
  public String getVersion()
  {
    return keys.get("version");
  }
  
  public String getMain()
  {
    return keys.get("main");
  }
  
  /** The names of the commands declared, in lower case. */
  public Set<String> getCommands()
  {
    return commands;
  }
}
