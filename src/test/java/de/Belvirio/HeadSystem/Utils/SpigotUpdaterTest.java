/*
 * Enables the plug-in against an update address each test controls and checks Main.isupdating,
 * which the check sets only when the fetched version differs from plugin.yml's.
 */
package de.Belvirio.HeadSystem.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import de.Belvirio.HeadSystem.Main.Main;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;

import standin.StandInServer;

/**
 * The update check, as the stand-in server enables the plug-in.
 */
public class SpigotUpdaterTest
{
  @Before
  public void reset()
  {
    // The field is static and the update check never sets it back to false, so one test's result
    // would otherwise leak into the next.
    Main.isupdating = false;
  }
  
  static StandInServer startWithLatest(String version) throws Exception
  {
    File latest = File.createTempFile("latest", ".txt");
    latest.deleteOnExit();
    Files.write(latest.toPath(), (version + "\n").getBytes("UTF-8"));
    // A file URL stands in for the API; the check trims the first line, so "9.9\n" gives "9.9".
    System.setProperty("HeadSystem.updateUrl", latest.toURI().toString());
    return new StandInServer(new File("target/classes"));
  }
  
  @Test
  public void anotherVersionSetsIsupdating() throws Exception
  {
    startWithLatest("9.9");
    assertTrue(Main.isupdating);
  }
  
  @Test
  public void theSameVersionLeavesIsupdatingFalse() throws Exception
  {
    StandInServer server = startWithLatest("1.0");
    // The test only means something while plugin.yml's version is 1.0.
    assertEquals("1.0", server.plugin.getDescription().getVersion());
    assertFalse(Main.isupdating);
  }
  
  @Test
  public void noAnswerStillEnablesThePlugin() throws Exception
  {
    // The check catches the failed connection and only logs a warning, so enabling must still
    // finish with Main.m set.
    System.setProperty("HeadSystem.updateUrl", "http://127.0.0.1:1/");
    StandInServer server = new StandInServer(new File("target/classes"), "Head.Use");
    assertSame(server.plugin, Main.m);
    server.handle("/head");
    assertEquals("§cAdvanced-Head §6MENU", server.steve.getOpenInventory().getTitle());
  }
}
