/*
 * Checks the generated R class against the packaged resources. Every field of every nested R type
 * must resolve to a resource with the same type and entry name, and the total must match a fixed
 * count. A few individual resources are then loaded and compared with expected values.
 */
package top.alvalix.word;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void everyIdNamesTheResourceOfItsFieldAndLoads() throws Exception {
        int count = 0;
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                // Style entry names may contain dots, which R fields write as underscores, so a
                // field Theme_X is compared with the entry Theme.X.
                String name = type == R.style.class ? field.getName().replace('_', '.') : field.getName();
                assertEquals(type.getSimpleName() + "/" + name,
                        resources.getResourceTypeName(id) + "/" + resources.getResourceEntryName(id));
                count++;
            }
        }
        // Adding or removing any resource changes this total and fails the test.
        assertEquals(391, count);

        assertEquals(1, resources.getDrawable(R.drawable.splashscreen_logo, null).getIntrinsicWidth());
        try (InputStream database = resources.openRawResource(R.raw.assets_db_books)) {
            // The raw database resource is expected to be empty: the first read already hits end
            // of stream.
            assertEquals(-1, database.read());
        }
        assertEquals("word", resources.getString(R.string.app_name));
        assertEquals(0xff023c69, resources.getColor(R.color.colorPrimary, null));
        assertEquals(8081, resources.getInteger(R.integer.react_native_dev_server_port));
    }
}
