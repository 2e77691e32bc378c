/*
 * Starts the app from its launch intent and checks that MainActivity comes up with the app name as
 * its title and with AppTheme applied. It also checks that AppTheme's colorPrimary attribute
 * resolves to the colorPrimary color resource.
 */
package top.alvalix.word;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as Android does: from its launch intent. */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {
    @Test
    public void launchIntentStartsMainActivityInAppTheme() {
        Context context = RuntimeEnvironment.getApplication();
        // A null intent here means no launcher activity is declared, and the next line then
        // throws.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage("top.alvalix.word");
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());

        // setup() runs the activity through its creation lifecycle, including the setTheme call in
        // onCreate.
        Activity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertEquals(context.getString(R.string.app_name), activity.getTitle().toString());
        assertEquals(R.style.AppTheme, activity.getThemeResId());
        TypedArray theme = activity.getTheme().obtainStyledAttributes(new int[] {android.R.attr.colorPrimary});
        // The default 0 is returned only when the attribute is missing.
        assertEquals(context.getColor(R.color.colorPrimary), theme.getColor(0, 0));
        // Returns the TypedArray to the framework once read.
        theme.recycle();
    }
}
