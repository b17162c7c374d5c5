/*
 * RxJava Consumer that casts each value to ArrayList<PackageEntry> and passes it to onAppsLoaded
 * on the consumer, cast to AppListPresenter. Any exception from the casts or the call is printed,
 * not rethrown, so the stream sees no error.
 */
package unnamed;

import android.annotation.SuppressLint;

import java.util.ArrayList;

import io.reactivex.functions.Consumer;

@SuppressLint("NewApi")
final class AppsSubscriber<T> implements Consumer<T> {
    private final Object consumer;

    private void handleAccept(T data) {
        try {
            ((AppListPresenter) consumer).onAppsLoaded((ArrayList<PackageEntry>) data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public AppsSubscriber(Object consumer) {
        this.consumer = consumer;
    }

    @Override
    public final void accept(T value) {
        handleAccept(value);
    }


}
