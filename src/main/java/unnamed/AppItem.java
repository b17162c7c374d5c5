package unnamed;

import android.net.Uri;

import java.util.ArrayList;

public class AppItem {
	/**
	 * These lists are static and public, so one mutable copy is shared by all callers.
	 */
	public static ArrayList<AppItem> ALL_ITEMS = new ArrayList<AppItem>();
	public static ArrayList<AppItem> RECENT_ITEMS = new ArrayList<AppItem>();

	public static ArrayList<AppItem> items = new ArrayList<AppItem>();
	/**
	 * Fields start as empty strings and are null only if a setter is given null.
	 */
	String  packageName = "";
	String label = "";
	String extra = "";

	/**
	 * No setter here, so getIconUri returns null until package code assigns it.
	 */
	Uri iconUri;


	public Uri getIconUri() {
		return iconUri;
	}

	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getExtra() {
		return extra;
	}

	public void setExtra(String extra) {
		this.extra = extra;
	}

	public static ArrayList<AppItem> getItems() {
		return items;
	}

	/**
	 * Stores the caller's list itself rather than a copy.
	 */
	public static void setItems(ArrayList<AppItem> items) {
		AppItem.items = items;
	}
}
