/*
 * Runs RxJava work on the calling thread. Direct scheduling runs the task at once, or after
 * sleeping out the delay. A worker queues tasks by due time, then by arrival number. The caller
 * that finds the queue idle drains it, while tasks enqueued during the drain wait their turn
 * instead of running nested.
 */
package unnamed;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Executes work on the current thread either immediately or when the current work is finished
 * (trampolining).
 */
public final class TrampolineScheduler extends Scheduler {

	private static final TrampolineScheduler INSTANCE = new TrampolineScheduler();

	TrampolineScheduler() {
	}

	/**
	 * Returns the shared {@link TrampolineScheduler} instance.
	 * @return the shared {@code TrampolineScheduler} instance
	 */
	public static TrampolineScheduler instance() {
		return INSTANCE;
	}

	/**
	 * Returns the empty disposable because the work has already finished.
	 */
	@Override public Disposable scheduleDirect(Runnable run) {
		run.run();
		return EmptyDisposable.INSTANCE;
	}

	/**
	 * Blocks the caller for the delay. If interrupted, the task is skipped, the interrupt flag is
	 * restored and the error goes to RxJavaPlugins.onError.
	 */
	@Override public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
		try {
			unit.sleep(delay);
			run.run();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			RxJavaPlugins.onError(e);
		}
		return EmptyDisposable.INSTANCE;
	}

	@Override public Scheduler.Worker createWorker() {
		return new TrampolineWorker();
	}

	static final class TimedRunnable implements Comparable<TimedRunnable> {
		final Runnable runnable;
		final int count;
		final long execTime;

		volatile boolean disposed;

		TimedRunnable(Runnable runnable, Long execTime, int count) {
			this.runnable = runnable;
			this.execTime = execTime;
			this.count = count;
		}

		/**
		 * Equal times fall back to count, so two tasks due in the same millisecond with counts 3
		 * and 4 run in enqueue order.
		 */
		@Override public int compareTo(TimedRunnable o) {
			int result = ObjectHelper.compare(execTime, o.execTime);
			return result == 0 ? ObjectHelper.compare(count, o.count) : result;
		}
	}

	static final class SleepingRunnable implements Runnable {

		private final Runnable runnable;
		private final TrampolineWorker worker;
		private final long execTime;

		SleepingRunnable(Runnable runnable, TrampolineWorker worker, long execTime) {
			this.runnable = runnable;
			this.worker = worker;
			this.execTime = execTime;
		}

		@Override public void run() {
			if (worker.disposed) {
				return;
			}

			long now = worker.now(TimeUnit.MILLISECONDS);
			// Sleeps only the remaining time: due at 1500 ms with now at 1200 ms gives a 300 ms
			// sleep.
			if (execTime > now) {
				long delay = execTime - now;
				if (delay > 0) {
					try {
						Thread.sleep(delay);
					} catch (InterruptedException e) {
						Thread.currentThread().interrupt();
						RxJavaPlugins.onError(e);
						return;
					}
				}
			}

			// Checked again because the worker may be disposed during the sleep.
			if (!worker.disposed) {
				runnable.run();
			}
		}
	}

	static final class TrampolineWorker extends Scheduler.Worker implements Disposable {

		final PriorityBlockingQueue<TimedRunnable> queue = new PriorityBlockingQueue<>();

		private final AtomicInteger wip = new AtomicInteger();

		volatile boolean disposed;

		final AtomicInteger counter = new AtomicInteger();

		@Override public Disposable schedule(Runnable run,
				long delay,
				TimeUnit unit) {

			long execTime = now(TimeUnit.MILLISECONDS) + unit.toMillis(delay);

			return enqueue(new SleepingRunnable(run, this, execTime), execTime);
		}

		Disposable enqueue(Runnable run, long execTime) {
			if (disposed) {
				return EmptyDisposable.INSTANCE;
			}

			final TimedRunnable timedRunnable =
					new TimedRunnable(run, execTime, counter.incrementAndGet());

			queue.add(timedRunnable);

			// Only the call that moves wip from 0 drains; other calls just queue their task.
			if (wip.getAndIncrement() == 0) {

				int missed = 1;

				for (; ; ) {

					TimedRunnable polled = queue.poll();
					if (polled == null) {
						// If a running task enqueued one more, wip went 1 to 2. The first empty
						// poll leaves 1 and loops, and the next reaches 0 and stops.
						missed = wip.addAndGet(-missed);
						if (missed == 0) {
							break;
						}
					} else if (!polled.disposed) {
						polled.runnable.run();

					}
				}

				return EmptyDisposable.INSTANCE;

			} else {

				// The drain runs elsewhere, so this disposable can mark the task and pull it from
				// the queue before it is polled.
				final TimedRunnable tr = timedRunnable;
				return Disposables.fromRunnable(new Runnable() {
					@Override public void run() {
						tr.disposed = true;

						queue.remove(tr);
					}
				});
			}
		}

		@Override public void dispose() {
			disposed = true;
		}

		@Override public boolean isDisposed() {
			return disposed;
		}
	}
}
