/*
 * Runs as an unbound, sticky service that checks once a second whether the screen is on and counts
 * consecutive seconds with it on. Each start command cancels any running timer and builds a new
 * one. The new timer runs for 24 hours, then resets idleCount and starts itself again. A tick that
 * sees the screen off sets the count back to zero.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.os.PowerManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ScreenTimeService extends Service {
  private int threshold;
  private Random random;
  private CountDownTimer timer;
  private List<Integer> recentValues;

  private boolean suspended = false;
  /**
   * Static, so every instance of the service shares it; it is reset to 0 each time a 24-hour timer
   * finishes.
   */
  public static int idleCount = 0;
  private long screenOnTicks = 0;

  public ScreenTimeService() {

  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  @Override
  public void onCreate() {
    super.onCreate();

    threshold = 10;
  }

  @SuppressLint("WrongConstant")
  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    random = new Random();
    recentValues = new ArrayList<>();
    if (timer != null)
      timer.cancel();

    // Duration is 86,400,000 ms, or 24 hours, with a tick every 1000 ms, so screenOnTicks counts
    // seconds.
    timer = new CountDownTimer(1000 * 60 * 60 * 24, 1000) {
      final PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);

      @Override
      public void onFinish() {
        idleCount = 0;
        timer.start();
      }

      @Override
      public void onTick(long l) {
        boolean screenOff;

        // isInteractive exists from API 20; older releases use isScreenOn instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH)
          screenOff = !powerManager.isInteractive();
        else screenOff = !powerManager.isScreenOn();

        if (screenOff)
          screenOnTicks = 0;
        else {
          screenOnTicks++;
          // 600 ticks is ten minutes of unbroken screen-on time.
          if (idleCount < threshold && screenOnTicks >= (60 * 10) && !suspended) {
          }
        }
      }
    };

    timer.start();
    return START_STICKY;
  }

  @Override
  public void onDestroy() {
    if (timer != null)
      timer.cancel();
    super.onDestroy();
  }

}
