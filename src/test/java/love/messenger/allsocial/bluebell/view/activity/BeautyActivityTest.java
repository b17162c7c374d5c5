/*
 * Drives BeautyActivity_Bluebell through Robolectric using the "type" and "package" extras. With
 * type 0 the activity must start a launcher intent for the given package and finish itself. With
 * type 1 it must stay open and start nothing.
 */
package love.messenger.allsocial.bluebell.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import love.messenger.allsocial.bluebell.AppHost;

@RunWith(RobolectricTestRunner.class)
public class BeautyActivityTest {

    @Test
    public void type0LaunchesTheAppAndCloses() throws Exception {
        AppHost.installDeviceApps();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BeautyActivity_Bluebell.class)
                .putExtra("type", 0).putExtra("package", "com.whatsapp");

        BeautyActivity_Bluebell beauty = Robolectric.buildActivity(BeautyActivity_Bluebell.class, intent).setup().get();

        // setup() runs the lifecycle through resume, so the launch has already happened; the
        // application shadow's queue holds activities started from the activity as well.
        Intent launched = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.whatsapp", launched.getComponent().getPackageName());
        assertTrue(launched.hasCategory(Intent.CATEGORY_LAUNCHER));
        assertTrue(beauty.isFinishing());
    }

    @Test
    public void otherTypesStayOpen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BeautyActivity_Bluebell.class).putExtra("type", 1);

        BeautyActivity_Bluebell beauty = Robolectric.buildActivity(BeautyActivity_Bluebell.class, intent).setup().get();

        assertFalse(beauty.isFinishing());
        // No "package" extra is given here, so a null next-started intent shows that the type 1
        // path never tries a launch.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
