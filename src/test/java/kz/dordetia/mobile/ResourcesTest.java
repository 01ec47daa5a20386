/*
 * Checks the generated R class against the resources Robolectric loads. Every field of every
 * nested R type must map back to its own qualified name, and several values are read back through
 * their IDs.
 */
package kz.dordetia.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  private final Resources res = RuntimeEnvironment.getApplication().getResources();

  @Test
  public void everyFieldOfRNamesItsOwnResource() throws Exception {
    int count = 0;
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getDeclaredFields()) {
        // Expected form is package:type/entry, so R.string.app_name gives
        // kz.dordetia.mobile:string/app_name.
        String name = "kz.dordetia.mobile:" + type.getSimpleName() + "/" + field.getName();
        assertEquals(name, res.getResourceName(field.getInt(null)));
        count++;
      }
    }
    // A fixed total makes the test fail when resources are added or removed without updating it.
    assertEquals(52, count);
  }

  @Test
  public void resourcesReadThroughR() throws Exception {
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
    assertEquals("localhost", res.getString(R.string.react_native_dev_server_ip));
    assertNotNull(res.getDrawable(R.drawable.splashscreen_logo, null));
    try (java.io.InputStream in = res.openRawResource(R.raw.keep)) {
      // Only the first byte is checked, and try-with-resources closes the stream.
      assertEquals('<', in.read());
    }
    // An ID with no resource behind it must throw NotFoundException rather than return a value.
    assertThrows(Resources.NotFoundException.class, () -> res.getString(0x7f120000));
  }
}
