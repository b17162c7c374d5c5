/*
 * Starts another app by its package name and then closes itself, or stays open showing
 * smile_fragment. Only launch type 0 takes the launch path.
 */
package love.messenger.allsocial.bluebell.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import love.messenger.allsocial.bluebell.R;

import unnamed.BaseActivity;

public class BeautyActivity_Bluebell extends BaseActivity {

    private int launchType;
    private String packageName;
    boolean finishOnBack = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.smile_fragment);
        // Defaults to 0, so a missing extra also takes the launch-and-finish path.
        // MainActivity_Bluebell sends 1 from its Back handler, which keeps this screen open.
        launchType = getIntent().getIntExtra("type",0);

        packageName = getIntent().getStringExtra("package");
        Log.d("DHSSSS 0", launchType + " ");
        if (launchType == 0){
            Log.d("TYPE 0", launchType + " ");
            launchApp(getApplicationContext(), packageName);
            finish();
        }
    }



    /**
     * Does nothing if the package has no launch intent, for example when it is not installed.
     * Otherwise it adds the launcher category and starts that app from the given context.
     */
    public void launchApp(Context context, String packageName) {
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (launchIntent != null) {
            launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            context.startActivity(launchIntent);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
