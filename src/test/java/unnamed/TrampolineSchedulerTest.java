/*
 * Checks TrampolineScheduler workers and Schedulers.io. Work scheduled from inside running work is
 * queued and runs afterwards on the calling thread, ordered by due time and then by scheduling
 * order. A disposed worker runs nothing, and io work runs on another thread.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import io.reactivex.Scheduler;

import org.junit.Test;

public class TrampolineSchedulerTest {

    @Test
    public void runsQueuedWorkOnTheCallingThreadByDueTimeThenQueueOrder() {
        final Scheduler.Worker worker = TrampolineScheduler.instance().createWorker();
        final List<String> order = new ArrayList<>();
        final Thread caller = Thread.currentThread();

        worker.schedule(() -> {
            order.add("outer");
            // "late" is queued first but is due 30 ms later, so the two immediate tasks run before
            // it; all three are queued while the outer task is still running.
            worker.schedule(() -> order.add("late"), 30, TimeUnit.MILLISECONDS);
            worker.schedule(() -> order.add("first"));
            // This records "elsewhere" if the task runs on any thread other than the test's own.
            worker.schedule(() -> order.add(Thread.currentThread() == caller ? "second" : "elsewhere"));
        });

        assertEquals(Arrays.asList("outer", "first", "second", "late"), order);
    }

    @Test
    public void disposedWorkerRunsNothing() {
        Scheduler.Worker worker = TrampolineScheduler.instance().createWorker();
        final List<String> order = new ArrayList<>();

        worker.dispose();
        worker.schedule(() -> order.add("run"));

        assertTrue(worker.isDisposed());
        assertTrue(order.isEmpty());
    }

    @Test
    public void ioSchedulerRunsWorkOnAnotherThread() throws Exception {
        final Thread[] ran = new Thread[1];
        final CountDownLatch done = new CountDownLatch(1);

        Schedulers.io().scheduleDirect(() -> {
            ran[0] = Thread.currentThread();
            done.countDown();
        });

        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertNotSame(Thread.currentThread(), ran[0]);
    }
}
