/*
 * Loads app data off the main thread and hands it to the view. Each loadApps subscribes on this
 * package's I/O scheduler and receives on the Android main thread. The subscription is registered
 * so dispose() can end it. Results reach onAppsLoaded or onPackagesLoaded through the observers,
 * which then call the view.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class InstalledAppsPresenter extends BasePresenter<InstalledAppsPresenter.AppListView> {

    public InstalledAppsPresenter(Context context) {
        super(context);
    }

    public void loadApps(Context context, ArrayList<PackageEntry> list) {
        addDisposable(AppScanner.matchAppsAsync(context, list)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ListResultObserver<List<AppEntry>>(this)));

    }

    public void loadApps(Context context) {
        addDisposable(AppScanner.scanAppsAsync(context)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ListResultObserver.ArrayListResultObserver<ArrayList<PackageEntry>>(this)));
    }

    void onAppsLoaded(ArrayList<PackageEntry> list) throws Exception {
        if (list != null) {
            // setView must have been called before results arrive; a null view throws here, and
            // the observer only prints the exception. A null list is skipped.
            getView().showApps(list);
        }
    }

    void onPackagesLoaded(List<AppEntry> packages) throws Exception {
        if (packages != null) {
            getView().showPackages(packages);
        }
    }

    public interface AppListView extends BaseView {
        void showApps(ArrayList<PackageEntry> apps);
        void showPackages(List<AppEntry> list);
    }
}
