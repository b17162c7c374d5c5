/*
 * Loads catalog entries on an IO thread and hands them to the view on the main thread through
 * AppsSubscriber. The subscription is passed to addDisposable, and onAppsLoaded passes any
 * non-null list to showApps.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class AppListPresenter extends BasePresenter<AppListPresenter.AppListView> {
  public AppListPresenter(Context context) {
    super(context);
  }

  public void loadApps(Context context,ArrayList<PackageEntry> list) {
    addDisposable(AppScanner.loadCatalogAppsAsync(context,list)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new AppsSubscriber(this)));
  }

  void onAppsLoaded(ArrayList apps) throws Exception {

    if (apps != null) {
      getView().showApps(apps);
    }
  }

  public interface AppListView extends BaseView {

    void showApps(ArrayList<AppInfo> apps);
  }
}
