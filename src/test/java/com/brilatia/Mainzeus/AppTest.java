/*
 * Robolectric tests that check the running app's package metadata against the generated build
 * constants, and that the resource ids declared in R's nested classes resolve.
 */
package com.brilatia.Mainzeus;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.util.TypedValue;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private final Context app = RuntimeEnvironment.getApplication();

  @Test
  public void installedAppHasBuildConfigIdentity() throws Exception {
    // Flags 0 asks only for the basic package record of the app itself.
    PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
    assertEquals(BuildConfig.APPLICATION_ID, info.packageName);
    assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
    assertEquals(BuildConfig.VERSION_NAME, info.versionName);
  }

  @Test
  public void everyIdInRResolves() throws Exception {
    for (Class<?> type : R.class.getClasses()) {
      for (Field id : type.getFields()) {
        // getInt(null) reads the static id; getValue throws when an id has no resource, which
        // fails the test, and true follows references to their final value.
        app.getResources().getValue(id.getInt(null), new TypedValue(), true);
      }
    }
    // Both names must resolve to identical text.
    assertEquals(app.getString(R.string.app_name), app.getString(R.string.activity_name));
  }
}
