// Stand-in for the Bukkit API (see README).
package org.bukkit.plugin;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager
{
  private final Map<String, Plugin> plugins = new HashMap<>();
  private final List<Object[]> handlers = new ArrayList<>();
  
  /** Reads plugin.yml from the jar or classes folder and creates its main class in a class loader of its own. */
  public Plugin loadPlugin(File file) throws Exception
  {
    URLClassLoader loader = new URLClassLoader(new URL[] { file.toURI().toURL() }, getClass().getClassLoader());
    PluginDescriptionFile description = new PluginDescriptionFile(loader.findResource("plugin.yml").openStream());
    JavaPlugin plugin = (JavaPlugin)loader.loadClass(description.getMain()).newInstance();
    plugin.init(description);
    plugins.put(description.getName(), plugin);
    return plugin;
  }
  
  public Plugin getPlugin(String name)
  {
    return plugins.get(name);
  }
  
  public void registerEvents(Listener listener, Plugin plugin)
  {
    for (Method method : listener.getClass().getMethods()) {
      if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
        handlers.add(new Object[] { listener, method });
      }
    }
  }
  
  /** Invokes each registered handler whose parameter type the event is. */
  public void callEvent(Object event) throws Exception
  {
    for (Object[] handler : handlers)
    {
      Method method = (Method)handler[1];
      if (method.getParameterTypes()[0].isInstance(event)) {
        method.invoke(handler[0], event);
      }
    }
  }
}
