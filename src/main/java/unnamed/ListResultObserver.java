/*
 * Bridges RxJava results to InstalledAppsPresenter. The outer Consumer passes each value as a
 * List<AppEntry> to onPackagesLoaded, and the nested one passes it as an ArrayList<PackageEntry>
 * to onAppsLoaded.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

final class ListResultObserver<T>  implements Consumer<T> {

    private final Object consumer;

    private void handleAccept(T data) {
        // Any exception is printed and swallowed, including a ClassCastException when consumer is
        // not an InstalledAppsPresenter, so the stream sees no error.
        try {
            ((InstalledAppsPresenter) consumer).onPackagesLoaded((List<AppEntry>) data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ListResultObserver(Object consumer) {
        this.consumer = consumer;
    }

    @Override
    public final void accept(T value) {
        handleAccept(value);
    }


    static final class ArrayListResultObserver<T> implements Consumer<T> {
        private final Object consumer;

        private void handleAccept(T data) {
            try {
                ((InstalledAppsPresenter) consumer).onAppsLoaded((ArrayList<PackageEntry>) data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public ArrayListResultObserver(Object consumer) {
            this.consumer = consumer;
        }

        @Override
        public final void accept(T value) {
            handleAccept(value);
        }
    }
}
