package love.messenger.allsocial.bluebell.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.InstalledAppsProvider;

public class UnInstallAppReceive  extends BroadcastReceiver{
    private InstalledAppsProvider appDatabase;

    @Override
    public void onReceive(Context context, Intent intent) {
        appDatabase = new InstalledAppsProvider(context);
        // The data string is the intent's package URI, usually in the form "package:com.x", so the
        // removal matches only if entries are stored in that same form.
        if (appDatabase.contains(intent.getDataString())) {
            appDatabase.remove(intent.getDataString());
        }
    }
}
