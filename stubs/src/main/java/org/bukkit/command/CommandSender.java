// Stand-in for the Bukkit API (see README). Keeps what it was sent, so it can be read back.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public class CommandSender
{
  private final List<String> messages = new ArrayList<>();
  
  public void sendMessage(String message)
  {
    messages.add(message);
  }
  
  public List<String> getMessages()
  {
    return messages;
  }
}
