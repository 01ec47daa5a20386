/*
 * Checks under Robolectric that the package's launcher intent resolves to MainActivity, which is
 * declared with the splash theme. Once created, the activity must run under AppTheme with the app
 * name as title and the expected window background and primary color.
 */
package kz.dordetia.mobile;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.util.TypedValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launcherStartsMainActivityUnderItsThemes() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Intent launch = app.getPackageManager().getLaunchIntentForPackage("kz.dordetia.mobile");
    assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
    // Reads the theme declared for the activity component, which is fixed before onCreate runs.
    assertEquals(R.style.Theme_App_SplashScreen, app.getPackageManager().getActivityInfo(launch.getComponent(), 0).theme);
    MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    assertEquals(app.getString(R.string.app_name), activity.getTitle().toString());
    TypedValue value = new TypedValue();
    // With resolveRefs false, data holds the referenced resource ID, not the color value, so it is
    // compared with R.color IDs.
    activity.getTheme().resolveAttribute(android.R.attr.windowBackground, value, false);
    assertEquals(R.color.activityBackground, value.data);
    activity.getTheme().resolveAttribute(android.R.attr.colorPrimary, value, false);
    assertEquals(R.color.colorPrimary, value.data);
    // Confirms that the setTheme call in onCreate replaced the splash theme.
    assertEquals(R.style.AppTheme, activity.getThemeResId());
  }
}
