/*
 * Hosts the app as a stack of activity controllers whose top is the current screen. follow() lets
 * that screen run, prints it, and pushes any activity of the app's own package that it starts.
 * play() turns one step into a back press, a menu pick or a click on the top screen or its showing
 * dialog. The reached flag makes each newly pushed screen print even if it moves on at once.
 */
package love.messenger.allsocial.bluebell;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

import love.messenger.allsocial.bluebell.ads.Ads_SplashActivity;

/**
 * The start command (not a test: the test command doesn't run it). Hosts the app under Robolectric
 * as a device would: the ad-service stand-in on a loopback port, the stand-in device's apps, the
 * launcher activity, and each activity the app starts. Prints every screen it reaches, then plays
 * the steps of -Dsteps (separated by ';'): a visible text to tap (the view, or its nearest parent,
 * that is clickable), "menu:TITLE", or "back". A switch or check box prints as its text and state.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h914dp")
public class AppRunner {
    /**
     * Open screens, top first; a screen lower down stays until each screen above it finishes.
     */
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    /** True until the screen on top has been printed once. */
    private boolean reached;

    @Test
    public void run() throws Exception {
        HttpServer adService = AppHost.startAdService();
        try {
            AppHost.installDeviceApps();
            screens.push(Robolectric.buildActivity(Ads_SplashActivity.class).setup());
            reached = true;
            follow();
            // For example -Dsteps="OK;menu:Share;back" plays three steps; when the property is
            // unset, the split gives one empty step, which is skipped, as is any step after the
            // app has closed.
            String steps = System.getProperty("steps", "");
            for (String step : steps.split(";")) {
                if (step.trim().isEmpty() || screens.isEmpty()) {
                    continue;
                }
                System.out.println("\n>> " + step.trim());
                play(step.trim());
                follow();
            }
        } finally {
            adService.stop(0);
        }
    }

    private void play(String step) {
        Activity activity = screens.peek().get();
        // A showing dialog takes the back press first, as on a device.
        if (step.equalsIgnoreCase("back")) {
            Dialog dialog = showingDialog();
            if (dialog != null) {
                dialog.onBackPressed();
            } else {
                activity.onBackPressed();
            }
        } else if (step.startsWith("menu:")) {
            Menu menu = new RoboMenu(activity);
            activity.onCreateOptionsMenu(menu);
            for (int i = 0; i < menu.size(); i++) {
                MenuItem item = menu.getItem(i);
                // Compares the text after the five-character "menu:" prefix exactly with each
                // title of the freshly filled menu.
                if (step.substring(5).equals(String.valueOf(item.getTitle()))) {
                    activity.onOptionsItemSelected(item);
                    return;
                }
            }
            System.out.println("(no menu item " + step.substring(5) + ")");
        } else {
            View view = find(topView(activity), step);
            // Climbs from the matched text to the first ancestor that takes clicks; when there is
            // none, the step is only reported.
            while (view != null && !view.isClickable() && !view.hasOnClickListeners()) {
                view = view.getParent() instanceof View ? (View) view.getParent() : null;
            }
            if (view == null) {
                System.out.println("(nothing to tap: " + step + ")");
            } else {
                view.performClick();
            }
        }
    }

    /**
     * Lets the app run until it opens another screen or has been quiet for five seconds, prints the
     * screen when it is new or stays, and follows the app to the screen it opens.
     */
    private void follow() {
        while (!screens.isEmpty()) {
            final Activity activity = screens.peek().get();
            // The five seconds run on the looper clock, which settle moves on in 100 ms steps
            // while no AsyncTask is working.
            final long until = SystemClock.uptimeMillis() + 5000;
            final Intent[] next = new Intent[1];
            // getNextStartedActivity consumes the intent it returns, so the lambda keeps it in
            // next[0].
            AppHost.settle(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null
                    || activity.isFinishing() || SystemClock.uptimeMillis() >= until);
            boolean finishing = activity.isFinishing();
            // A screen seen before prints again only when it stays, neither finishing nor opening
            // anything.
            if (reached || (!finishing && next[0] == null)) {
                print(activity);
            }
            reached = false;
            if (finishing) {
                // Takes the finished screen through the rest of its lifecycle and off the stack,
                // so the next pass waits on the screen below.
                screens.pop().pause().stop().destroy();
            }
            if (next[0] != null && next[0].getComponent() != null
                    && next[0].getComponent().getPackageName().equals(activity.getPackageName())) {
                try {
                    // Loaded by class name and built with the started intent itself, so its extras
                    // reach the new screen.
                    Class<? extends Activity> screen = Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class);
                    screens.push(Robolectric.buildActivity(screen, next[0]).setup());
                    reached = true;
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            } else if (next[0] != null) {
                // An intent for another app, or one with no component such as a store page, prints
                // as a URI and ends following with the stack left as it is.
                System.out.println("-> opens " + next[0].toUri(0));
                return;
            } else if (!finishing) {
                return;
            }
        }
        System.out.println("== (the app is closed)");
    }

    private static Dialog showingDialog() {
        // Only the latest recorded dialog counts, and only while it is showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private static View topView(Activity activity) {
        Dialog dialog = showingDialog();
        // Taps go to the dialog's views while one shows, so text behind it can't be hit.
        return dialog != null ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        List<String> texts = new ArrayList<>();
        // The activity's texts come first, then a "[dialog]" marker and the dialog's texts.
        collect(activity.getWindow().getDecorView(), texts);
        Dialog dialog = showingDialog();
        if (dialog != null) {
            texts.add("[dialog]");
            collect(dialog.getWindow().getDecorView(), texts);
        }
        for (String text : texts) {
            System.out.println("   " + text);
        }
    }

    private static void collect(View view, List<String> texts) {
        // A hidden view hides its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof WebView) {
            texts.add("[web page " + shadowOf((WebView) view).getLastLoadedUrl() + "]");
        } else if (view instanceof CompoundButton) {
            texts.add(((CompoundButton) view).getText() + (((CompoundButton) view).isChecked() ? " [on]" : " [off]"));
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Searches depth-first in child order and takes the first visible text view whose whole
        // text equals the step, so "Start" does not match "Start now".
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
