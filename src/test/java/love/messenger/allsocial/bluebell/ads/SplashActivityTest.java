package love.messenger.allsocial.bluebell.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import love.messenger.allsocial.bluebell.AppHost;
import love.messenger.allsocial.bluebell.view.activity.MainActivity_Bluebell;
import unnamed.AdConfig;
import unnamed.AppEntry;
import unnamed.AppInfoHolder;
import unnamed.AppListHolder;
import unnamed.InstalledAppsProvider;
import unnamed.PackageEntry;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private HttpServer adService;

    @Before
    public void setUp() throws Exception {
        // Robolectric starts each test on a fresh application, so the device's apps are installed
        // again every time.
        AppHost.installDeviceApps();
    }

    @After
    public void tearDown() {
        // Null in tests that run without the service.
        if (adService != null) {
            adService.stop(0);
        }
    }

    @Test
    public void scansStoresPairsAndOpensLaunchScreenWhenServiceSaysYes() throws Exception {
        adService = AppHost.startAdService();
        Ads_SplashActivity splash = Robolectric.buildActivity(Ads_SplashActivity.class).setup().get();

        Intent next = AppHost.runSplash(splash);

        assertEquals(AdActivityFirst.class.getName(), next.getComponent().getClassName());
        assertEquals("test-banner", AdConfig.googleBannerAdId);
        List<String> scanned = new ArrayList<>();
        for (PackageEntry entry : AppInfoHolder.getInstance().getApps()) {
            scanned.add(entry.getPackageName());
        }
        assertEquals(4, scanned.size());
        assertTrue(scanned.contains("com.whatsapp"));
        InstalledAppsProvider database = new InstalledAppsProvider(RuntimeEnvironment.getApplication());
        assertEquals(4, database.loadInstalledApps().size());
        List<AppEntry> paired = AppListHolder.getInstance().getPackages();
        assertEquals(4, paired.size());
        assertEquals("com.protect.applock", paired.get(0).getPackageName());
        assertEquals("App Lock", paired.get(0).getName());
        // Open counts are strings, and a freshly paired app starts at "0".
        assertEquals("0", paired.get(0).getOpenCount());
    }

    @Test
    public void opensMainScreenWhenAdServiceCannotBeReached() throws Exception {
        AppHost.noAdService();
        Ads_SplashActivity splash = Robolectric.buildActivity(Ads_SplashActivity.class).setup().get();

        Intent next = AppHost.runSplash(splash);

        assertEquals(MainActivity_Bluebell.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void countsTheDownloadOnTheFirstLaunchOnly() throws Exception {
        adService = AppHost.startAdService();
        Ads_SplashActivity first = Robolectric.buildActivity(Ads_SplashActivity.class).setup().get();
        AppHost.runSplash(first);
        Ads_SplashActivity second = Robolectric.buildActivity(Ads_SplashActivity.class).setup().get();
        AppHost.runSplash(second);

        // Both splashes run in one test, so what the first stores is still there when the second
        // starts, and only the first gets "1" back.
        assertEquals("1", first.updateResponse);
        assertEquals("", second.updateResponse);
    }

    @Test
    public void leavingTheSplashBeforeTheScanEndsOpensNoScreen() throws Exception {
        AppHost.noAdService();
        ExecutorService io = Executors.newSingleThreadExecutor();
        CountDownLatch hold = new CountDownLatch(1);
        // Occupies the single io thread until hold is released, so the scan queues behind it and
        // can't run before the splash is destroyed.
        io.execute(() -> {
            try {
                hold.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        // Makes Schedulers.io() hand out this executor for the rest of the test.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.from(io));
        try {
            ActivityController<Ads_SplashActivity> splash = Robolectric.buildActivity(Ads_SplashActivity.class).setup();
            splash.pause().stop().destroy();
            hold.countDown();
            // The scan, then the pairing that its result starts.
            for (int step = 0; step < 2; step++) {
                // Each empty task waits out the work queued before it on the one thread, and the
                // idle then delivers that result to the main thread; the second pass covers the
                // pairing the first result queues.
                io.submit(() -> { }).get();
                shadowOf(Looper.getMainLooper()).idle();
            }
            // Moves the clock past any delayed post, so a navigation that fires late would still
            // be caught.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

            assertNull(shadowOf(splash.get()).getNextStartedActivity());
        } finally {
            // Restores the default schedulers so later tests don't run on this shut-down executor.
            RxJavaPlugins.reset();
            io.shutdown();
        }
    }
}
