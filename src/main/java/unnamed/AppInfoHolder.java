/*
 * Lazily created singleton holding a list of PackageEntry. The list is null until setApps, and the
 * holder keeps the same list object it was given.
 */
package unnamed;

import java.util.ArrayList;

public class AppInfoHolder {
	private static AppInfoHolder instance = null;
	private ArrayList<PackageEntry> apps;

	public static AppInfoHolder getInstance() {
		if (instance == null) {
			instance = new AppInfoHolder();
		}
		return instance;
	}

	public ArrayList<PackageEntry> getApps() {
		return apps;
	}

	public void setApps(ArrayList<PackageEntry> apps) {
		this.apps = apps;
	}

}
