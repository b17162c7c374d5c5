/*
 * Checks that the notification Switch in SettingActivity_Bluebell both cancels or reposts the
 * start notification and saves the "notification" flag in the "setting" preferences. The main
 * screen is opened first so that there is a notification to cancel.
 */
package love.messenger.allsocial.bluebell.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.widget.Switch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import love.messenger.allsocial.bluebell.AppHost;
import love.messenger.allsocial.bluebell.R;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void switchCancelsAndPostsTheNotificationAndSavesTheSetting() throws Exception {
        MainActivity_Bluebell main = AppHost.openMainScreen();
        NotificationManager notifications = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        SettingActivity_Bluebell settings = Robolectric.buildActivity(SettingActivity_Bluebell.class).setup().get();
        Switch notification = (Switch) settings.findViewById(R.id.setting_switch_notification);
        assertTrue(notification.isChecked());

        // setChecked fires the change listener, so each state is checked right away; each
        // getBoolean default is the opposite of the expected value, so a key that was never
        // written fails the check.
        notification.setChecked(false);
        assertEquals(0, shadowOf(notifications).size());
        assertFalse(settings.getSharedPreferences("setting", 0).getBoolean("notification", true));

        notification.setChecked(true);
        assertEquals(1, shadowOf(notifications).size());
        assertTrue(settings.getSharedPreferences("setting", 0).getBoolean("notification", false));
    }
}
