/*
 * Runs aapt on target/app.ap_ and checks its text output against generated build constants: the
 * badging header must show BuildConfig's id and version, and every R field id must appear in the
 * resource dump.
 */
package ru.ixtania.mobile.LuckyPizza;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import org.junit.Test;

public class AppPackageTest {
  static String dump(String what) throws Exception {
    return new String(new ProcessBuilder("aapt", "dump", what, "target/app.ap_").start().getInputStream().readAllBytes());
  }

  @Test
  public void packageCarriesBuildConfigIdAndVersion() throws Exception {
    String badging = dump("badging");
    assertTrue(badging, badging.startsWith("package: name='" + BuildConfig.APPLICATION_ID + "' versionCode='" + BuildConfig.VERSION_CODE + "' versionName='" + BuildConfig.VERSION_NAME + "'"));
  }

  @Test
  public void everyIdInRResolvesToItsResource() throws Exception {
    String resources = dump("resources").replace('.', '_');
    for (Class<?> type : R.class.getDeclaredClasses())
      for (Field field : type.getFields()) {
        // An entry reads like 0x7f010000 <application id>:string/name: for example, and dots
        // become underscores in both entry and dump before matching.
        String entry = String.format("0x%08x %s:%s/%s:", field.getInt(null), BuildConfig.APPLICATION_ID, type.getSimpleName(), field.getName());
        assertTrue(entry, resources.contains(entry.replace('.', '_')));
      }
  }
}
