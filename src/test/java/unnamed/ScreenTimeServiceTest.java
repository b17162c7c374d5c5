/*
 * Tests ScreenTimeService's CountDownTimer by reading its private timer and screenOnTicks fields
 * through reflection. The timer must run for a day with one-second ticks and count ticks only
 * while the screen is interactive. The count resets when the screen goes off. On finish, idleCount
 * is cleared and the timer starts again; a second start replaces the timer and destroy stops it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.PowerManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowCountDownTimer;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ScreenTimeServiceTest {

    @Test
    public void countsUnbrokenScreenOnSecondsWithADayLongTimerThatRestarts() {
        ScreenTimeService service = Robolectric.buildService(ScreenTimeService.class).create().startCommand(0, 1).get();
        PowerManager power = (PowerManager) service.getSystemService(Context.POWER_SERVICE);
        ShadowCountDownTimer timer = shadowOf((CountDownTimer) ReflectionHelpers.getField(service, "timer"));
        // 24 * 60 * 60 * 1000 = 86,400,000 ms, one day.
        assertEquals(24 * 60 * 60 * 1000L, timer.getMillisInFuture());
        assertEquals(1000L, timer.getCountDownInterval());

        shadowOf(power).setIsInteractive(false);
        // A non-interactive tick leaves the count at 0. Two interactive ticks raise it to 2, and
        // the next non-interactive tick sets it back to 0, not 1.
        timer.invokeTick(4000);
        assertEquals(0L, (long) ReflectionHelpers.getField(service, "screenOnTicks"));
        shadowOf(power).setIsInteractive(true);
        timer.invokeTick(3000);
        timer.invokeTick(2000);
        assertEquals(2L, (long) ReflectionHelpers.getField(service, "screenOnTicks"));

        shadowOf(power).setIsInteractive(false);
        timer.invokeTick(1000);
        assertEquals(0L, (long) ReflectionHelpers.getField(service, "screenOnTicks"));

        // idleCount is static, so it is set directly to 4; it must be 0 after finish, and
        // hasStarted then shows the timer was restarted.
        ScreenTimeService.idleCount = 4;
        timer.invokeFinish();
        assertEquals(0, ScreenTimeService.idleCount);
        assertTrue(timer.hasStarted());
    }

    @Test
    public void aSecondStartReplacesTheTimerAndDestroyStopsIt() {
        ServiceController<ScreenTimeService> controller = Robolectric.buildService(ScreenTimeService.class).create().startCommand(0, 1);
        ShadowCountDownTimer first = shadowOf((CountDownTimer) ReflectionHelpers.getField(controller.get(), "timer"));

        controller.startCommand(0, 2);
        ShadowCountDownTimer second = shadowOf((CountDownTimer) ReflectionHelpers.getField(controller.get(), "timer"));
        // The first timer must no longer be started, which shows that the second start stopped it
        // before creating the new one.
        assertFalse(first.hasStarted());
        assertTrue(second.hasStarted());

        controller.destroy();
        assertFalse(second.hasStarted());
    }
}
