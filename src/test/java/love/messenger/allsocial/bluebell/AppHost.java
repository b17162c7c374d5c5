package love.messenger.allsocial.bluebell;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.AsyncTask;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import adservice.AdService;
import love.messenger.allsocial.bluebell.ads.Ads_SplashActivity;
import love.messenger.allsocial.bluebell.view.activity.MainActivity_Bluebell;
import unnamed.AdConfig;

/**
 * The host's part for the tests and AppRunner: the stand-in device's apps, the ad service, and a
 * main looper that moves on as a device's would.
 */
public final class AppHost {
    /** The values a fresh start of the app has, read before any run of the app changes them. */
    private static final String FRESH_AD_SCREEN_ACTIVE = AdConfig.adScreenActive;
    /**
     * Both fields are read when the class loads. Tests reach AppHost through noAdService or
     * startAdService before any activity starts, so the splash has not yet overwritten them.
     */
    private static final String FRESH_START_APP_ID = AdConfig.startAppId;

    private AppHost() {
    }

    /** Installs each app of stubs/pm/packages.tsv, with a launcher activity, in the package manager. */
    public static void installDeviceApps() throws IOException {
        // Each line holds package, label and version name, separated by tabs. A line with fewer
        // than three fields throws ArrayIndexOutOfBoundsException.
        for (String line : Files.readAllLines(Paths.get("stubs/pm/packages.tsv"), StandardCharsets.UTF_8)) {
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] fields = line.split("\t");
            PackageInfo info = new PackageInfo();
            info.packageName = fields[0];
            info.versionName = fields[2];
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = fields[0];
            info.applicationInfo.nonLocalizedLabel = fields[1];
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
            // The launcher activity is taken to be PACKAGE.MainActivity; for example,
            // com.example.app gets com.example.app.MainActivity.
            ComponentName launcher = new ComponentName(fields[0], fields[0] + ".MainActivity");
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(launcher);
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(launcher, filter);
        }
    }

    /** Starts the ad-service stand-in on a free loopback port and points AdConfig at it. */
    public static HttpServer startAdService() throws IOException {
        HttpServer server = AdService.start(0, Paths.get("stubs/server/adservice/ads.properties"));
        pointAdConfigAt(server.getAddress().getPort());
        return server;
    }

    /** Points AdConfig at a loopback port where nothing listens. */
    public static void noAdService() throws IOException {
        // Binding port 0 gets a free port from the system. Closing it right away leaves a port
        // that refuses connections, so the ad fetch fails at once instead of waiting for a
        // timeout.
        ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        socket.close();
        pointAdConfigAt(socket.getLocalPort());
    }

    /** AdConfig as a fresh start of the app has it, at the given loopback port. */
    private static void pointAdConfigAt(int port) {
        // privacyPolicyUrl must be rebuilt here, because AdConfig derives it only once from the
        // first serverUrl.
        AdConfig.serverUrl = "http://127.0.0.1:" + port + "/";
        AdConfig.privacyPolicyUrl = AdConfig.serverUrl + "privacy_policy.html";
        // Restored because a run of the splash fills these from the ad service's answer, and
        // static fields can outlive a single test.
        AdConfig.adScreenActive = FRESH_AD_SCREEN_ACTIVE;
        AdConfig.startAppId = FRESH_START_APP_ID;
    }

    /**
     * Runs the main looper until done holds (at most 20 s): posted work runs at once, and the clock
     * moves on only while no AsyncTask is at work, so a delayed post never overtakes a fetch.
     */
    public static boolean settle(BooleanSupplier done) {
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        // This limit uses the wall clock, because the looper's clock is moved by idleFor and does
        // not track real time.
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            // Runs everything already due without moving the looper clock.
            shadowOf(Looper.getMainLooper()).idle();
            // Advances the looper clock by 100 ms only when the AsyncTask pool has nothing running
            // or queued. A delayed post then cannot fire ahead of a fetch that is still under way.
            if (pool.getActiveCount() == 0 && pool.getQueue().isEmpty()) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            try {
                // Gives the pool's threads real time to run between looper turns.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Restores the interrupt flag for the caller and gives up as if timed out.
                Thread.currentThread().interrupt();
                return false;
            }
        }
        // Runs what the last step posted before the caller inspects the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return true;
    }

    /** Opens the splash as the launcher does and returns the intent of the screen it opens next. */
    public static Intent runSplash(Ads_SplashActivity splash) {
        final Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so it is kept the first time it is
        // non-null. It stays null if the splash opens nothing within 20 s.
        settle(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Opens the app from its launcher activity, with no ad service, up to its main screen. */
    public static MainActivity_Bluebell openMainScreen() throws IOException {
        installDeviceApps();
        noAdService();
        Intent next = runSplash(Robolectric.buildActivity(Ads_SplashActivity.class).setup().get());
        // Built from the splash's own intent, so any extras it passes arrive as they would on a
        // device.
        MainActivity_Bluebell main = Robolectric.buildActivity(MainActivity_Bluebell.class, next).setup().get();
        final RecyclerView suggested = (RecyclerView) main.findViewById(R.id.home_main_rv_no_install);
        settle(() -> suggested.getChildCount() > 0);
        return main;
    }
}
