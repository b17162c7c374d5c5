/*
 * Finds which packages named in a resource list are installed, turns them into entries with label,
 * version and icon, and matches those entries against stored usage records. listSupportedPackages
 * runs the shell package listing and keeps only the names in the resource array. scanInstalledApps
 * converts that result to PackageEntry objects, and matchInstalledApps joins them with
 * InstalledAppsProvider records by package name. Each step has an Observable wrapper built with
 * fromCallable, so no work runs until something subscribes, and the subscriber's scheduler picks
 * the thread.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;

import love.messenger.allsocial.bluebell.R;

@SuppressLint("WrongConstant")
public class AppScanner {

  /**
   * Returns one entry per pair where a stored app's package name equals a scanned entry's package
   * name, with the stored date and count and the scanned icon and label. Entries for the five
   * names tested below go to the front of the list and the rest keep scan order.
   */
  private static List<AppEntry> matchInstalledApps(Context context, ArrayList<PackageEntry> packageEntries) {
    final InstalledAppsProvider provider = new InstalledAppsProvider(context);

    final List<AppEntry> apps = provider.loadInstalledApps();
    final List<AppEntry> matchedApps = new ArrayList<>();

    for (int j = 0; j < packageEntries.size(); j++) {
      for (int i = 0; i < apps.size(); i++) {
        if (apps.get(i).getPackageName().equals(packageEntries.get(j).getPackageName())) {
          if (packageEntries.get(j).getPackageName().equals("com.netvietgame.blockpluzz.free")
                  || packageEntries.get(j).getPackageName().equals("com.ballbriker.netvietgame")
                  || packageEntries.get(j).getPackageName().equals("com.net.my.calendar.ovulation")
                  || packageEntries.get(j).getPackageName().equals("com.netviet.pikachuclassic")
                  || packageEntries.get(j).getPackageName().equals("com.protect.applock")) {
            // Inserting at index 0 reverses these entries among themselves. If the scan meets two
            // of them as A then B, the list starts B, A.
            matchedApps.add(0,new AppEntry(apps.get(i).getLastOpen(),apps.get(i).getOpenCount(),packageEntries.get(j).getPackageName(),packageEntries.get(j).getIcon(),packageEntries.get(j).getLabel()));
          } else {
            matchedApps.add(new AppEntry(apps.get(i).getLastOpen(),apps.get(i).getOpenCount(),packageEntries.get(j).getPackageName(),packageEntries.get(j).getIcon(),packageEntries.get(j).getLabel()));
          }
        }
      }
    }
    return matchedApps;
  }
  /**
   * Keeps a package when scanSystemApps is true or it has a version name, and then only if both
   * label and version name were read. scanAppsAsync always passes true, so there the first test
   * lets everything through.
   */
  private static ArrayList<PackageEntry> scanInstalledApps(boolean scanSystemApps, Context context) throws IOException {
    ArrayList<PackageEntry> listapp = new ArrayList<>();
    PackageEntry packageEntry;
    List<PackageInfo> packages = listSupportedPackages(context);
    for (int i = 0; i < packages.size(); i++) {
      PackageInfo packageInfo = packages.get(i);
      if (scanSystemApps || packageInfo.versionName != null) {
        packageEntry = new PackageEntry();
        // If a setter throws, the entry keeps only the fields set before it, and the null check
        // below decides whether it is kept.
        try {
          packageEntry.setLabel(packageInfo.applicationInfo.loadLabel(context.getPackageManager()).toString());
          packageEntry.setPackageName(packageInfo.packageName);
          packageEntry.setVersionName(packageInfo.versionName);
          packageEntry.setVersionCode(packageInfo.versionCode);
          packageEntry.setIcon(packageInfo.applicationInfo.loadIcon(context.getPackageManager()));
        } catch (Exception e) {
          e.printStackTrace();
        }

        if (packageEntry.getLabel() != null && packageEntry.getVersionName() != null) {
          listapp.add(packageEntry);
        }
      }
    }
    return listapp;
  }
  public static List<PackageInfo> listSupportedPackages(Context context) throws IOException {
    // This resource array is the list of accepted names; any installed package not named in it is
    // ignored.
    final List<String> packages = Arrays.asList(context.getResources().getStringArray(R.array.default_support_app_list));
    final PackageManager pm = context.getPackageManager();
    final List<PackageInfo> data = new ArrayList<>();
    Process process = null;
    BufferedReader reader = null;
    try {
      // Each output line has the form package:name. The substring after the first colon is taken
      // as the name, and a line with no colon is taken whole because indexOf returns -1 and the
      // substring starts at 0.
      process = Runtime.getRuntime().exec("pm list packages");
      reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
      String line;
      // The outer loop lets a throw from getPackageInfo, for example for a package removed after
      // listing, resume reading at the next line. The break is reached only when readLine returns
      // null.
      while (true) {
        try {
          while ((line = reader.readLine()) != null) {
            final String packageName = line.substring(line.indexOf(':') + 1);
            if (packages.contains(packageName)) {
              // GET_ACTIVITIES asks the package manager to fill the activities array of each
              // returned PackageInfo as well.
              final PackageInfo packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
              data.add(packageInfo);
            }
          }
          break;
        } catch (Exception e) {
          // skip the failing entry and keep reading
        }
      }
      // Waits for the shell process to end only after its output has been read; its exit status is
      // not examined.
      process.waitFor();
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      try {
        if (reader != null) {
          reader.close();
        }
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
    // On a failure, the packages collected so far are returned, which may be none.
    return data;
  }
  /**
   * The list returned is the shared AppCatalog list itself, not a copy, so changes the receiver
   * makes reach every other user of AppCatalog.
   */
  private static ArrayList<AppInfo> loadCatalogApps(Context context, ArrayList<PackageEntry> packageEntries) {
    final InstalledAppsProvider provider = new InstalledAppsProvider(context);
    final ArrayList<AppInfo> appsinfo = AppCatalog.getInstance(context.getApplicationContext()).apps;
    final List<AppEntry> apps = provider.loadInstalledApps();
    final List<String> matchedApps = new ArrayList<>();
    for (int j = 0; j < packageEntries.size(); j++) {
      for (int i = 0; i < apps.size(); i++) {
        if (apps.get(i).getPackageName().equals(packageEntries.get(j).getVersionName())) {
          matchedApps.add(packageEntries.get(j).getVersionName());
        }
      }
    }

    return appsinfo;
  }
  /**
   * matchInstalledApps runs again on each subscription, on whatever thread subscribeOn selects.
   */
  public static Observable<List<AppEntry>> matchAppsAsync(final Context context, ArrayList<PackageEntry> packageEntryArrayList) {
    return Observable.fromCallable(new Callable<List<AppEntry>>() {
      @Override
      public List<AppEntry> call() throws Exception {
        return matchInstalledApps(context, packageEntryArrayList);
      }
    });
  }
  public static Observable<ArrayList<PackageEntry>> scanAppsAsync(final Context context) {
    return Observable.fromCallable(new Callable<ArrayList<PackageEntry>>() {
      @Override
      public ArrayList<PackageEntry> call() throws Exception {
        return scanInstalledApps(true, context);
      }
    });
  }

  /**
   * AppListPresenter subscribes to this on the IO scheduler and observes the result on the main
   * thread.
   */
  public static Observable<ArrayList<AppInfo>> loadCatalogAppsAsync(final Context context,ArrayList<PackageEntry> packageEntryArrayList) {
    return Observable.fromCallable(new Callable<ArrayList<AppInfo>>() {
      @Override
      public ArrayList<AppInfo> call() throws Exception {
        return loadCatalogApps(context,packageEntryArrayList);
      }
    });
  }
}
