/*
 * Binds the settings screen's notification switch to a stored flag: the switch opens showing the
 * saved value, and each flip saves the new value and then has MainActivity_Bluebell refresh or
 * cancel its notification.
 */
package love.messenger.allsocial.bluebell.view.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.Switch;

import love.messenger.allsocial.bluebell.R;

import unnamed.BaseActivity;

/**
 * One switch for the start notification, saved as "notification" in the "setting" preferences.
 */
public class SettingActivity_Bluebell extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_bluebell);

        final SharedPreferences settings = getSharedPreferences("setting", MODE_PRIVATE);
        Switch notificationSwitch = findViewById(R.id.setting_switch_notification);
        // An absent key reads as true, so before any flip the switch shows on.
        notificationSwitch.setChecked(settings.getBoolean("notification", true));
        // Attached after setChecked, so restoring the saved state neither saves it again nor
        // touches the notification.
        notificationSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                settings.edit().putBoolean("notification", isChecked).apply();
                if (isChecked) {
                    MainActivity_Bluebell.refreshNotification();
                } else {
                    MainActivity_Bluebell.cancelNotification();
                }
            }
        });
    }
}
