/*
 * Holds one package's open date, open count and package name, all as strings, plus an optional
 * icon and label. InstalledAppsProvider stores the first three as its package, date_open and
 * time_open columns and reads them back through the setters. Label and icon are set only by the
 * five-argument constructor and have no setters.
 */
package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Wrapper class for storing the entry of a package.
 * */
public class AppEntry {

	private String dateOpen;
	private String openCount;
	private String packageName;
	private Drawable icon;
	private String label;

	/**
	 * Leaves icon and label null, so getName and getIcon return null.
	 */
	public AppEntry(String dateOpen, String openCount, String packageName) {
		this.dateOpen = dateOpen;
		this.openCount = openCount;
		this.packageName = packageName;
	}

	public AppEntry(String dateOpen, String openCount, String packageName, Drawable icon, String label) {
		this.dateOpen = dateOpen;
		this.openCount = openCount;
		this.packageName = packageName;
		this.icon = icon;
		this.label = label;
	}

	/**
	 * All fields start null. loadInstalledApps fills this form through setters.
	 */
	public AppEntry() {
	}

	private static AdEntry sInstance = null;

	public String getName() {
		return label;
	}

	public String getLastOpen() {
		return dateOpen;
	}

    public Drawable getIcon()
    {
        return icon;
    }

	public String getPackageName() {
		return packageName;
	}

	public String getOpenCount() {
		return openCount;
	}

	public void setDateOpen(String dateOpen) {
		this.dateOpen = dateOpen;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public void setOpenCount(String openCount) {
		this.openCount = openCount;
	}
}
