/*
 * Builds RxJava's default schedulers once, when this class is initialized, and exposes the I/O one
 * through io(). Each field asks RxJavaPlugins to initialize a scheduler from a Callable. That
 * Callable runs unless an installed init hook handles it, and it reads a holder class, so each
 * scheduler is constructed when its holder is first loaded.
 */
package unnamed;

import java.util.concurrent.Callable;

import io.reactivex.Scheduler;
import io.reactivex.internal.schedulers.ComputationScheduler;
import io.reactivex.internal.schedulers.IoScheduler;
import io.reactivex.internal.schedulers.NewThreadScheduler;
import io.reactivex.internal.schedulers.SingleScheduler;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Holds the shared {@link Scheduler} instances.
 */
public final class Schedulers {
    static final Scheduler singleScheduler = RxJavaPlugins.initSingleScheduler(new Callable<Scheduler>() {
        @Override
        public Scheduler call() throws Exception {
            return SingleHolder.scheduler;
        }
    });

    static final Scheduler computationScheduler = RxJavaPlugins.initComputationScheduler(new Callable<Scheduler>() {
        @Override
        public Scheduler call() throws Exception {
            return ComputationHolder.scheduler;
        }
    });

    static final Scheduler ioScheduler = RxJavaPlugins.initIoScheduler(new Callable<Scheduler>() {
        @Override
        public Scheduler call() throws Exception {
            return IoHolder.scheduler;
        }
    });

    /**
     * Uses this package's TrampolineScheduler singleton directly, with no RxJavaPlugins init hook.
     */
    static final Scheduler trampolineScheduler = TrampolineScheduler.instance();

    static final Scheduler newThreadScheduler = RxJavaPlugins.initNewThreadScheduler(new Callable<Scheduler>() {
        @Override
        public Scheduler call() throws Exception {
            return NewThreadHolder.scheduler;
        }
    });

    static final class SingleHolder {
        static final Scheduler scheduler = new SingleScheduler();
    }

    static final class ComputationHolder {
        static final Scheduler scheduler = new ComputationScheduler();
    }

    static final class IoHolder {
        static final Scheduler scheduler = new IoScheduler();
    }

    /**
     * Returns the shared I/O {@link Scheduler}.
     * @return the shared I/O {@code Scheduler}
     */
    public static Scheduler io() {
        // onIoScheduler lets an installed hook substitute another scheduler on each call; without
        // a hook it returns ioScheduler.
        return RxJavaPlugins.onIoScheduler(ioScheduler);
    }


    static final class NewThreadHolder {
        static final Scheduler scheduler = NewThreadScheduler.instance();
    }
}
