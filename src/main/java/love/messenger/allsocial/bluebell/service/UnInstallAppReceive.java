/*
 * When the broadcast arrives, deletes the database row for the package named in the intent's data
 * URI, but only if the database holds that package.
 */
package love.messenger.allsocial.bluebell.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.InstalledAppsProvider;

public class UnInstallAppReceive  extends BroadcastReceiver{
    /**
     * Replaced with a new provider for the given context on every broadcast.
     */
    private InstalledAppsProvider appDatabase;

    @Override
    public void onReceive(Context context, Intent intent) {
        appDatabase = new InstalledAppsProvider(context);
        // The intent's data is the URI "package:com.x"; rows are stored under "com.x".
        String packageName = intent.getData().getSchemeSpecificPart();
        if (appDatabase.contains(packageName)) {
            appDatabase.remove(packageName);
        }
    }
}
