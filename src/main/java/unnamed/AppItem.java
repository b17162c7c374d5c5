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
	 * Set from the ad service's icon address; null until setIconUrl is called.
	 */
	Uri iconUri;


	public Uri getIconUrl() {
		return iconUri;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUri = Uri.parse(iconUrl);
	}

	public String getPackage() {
		return packageName;
	}

	public void setPackage(String packageName) {
		this.packageName = packageName;
	}

	public String getTitle() {
		return label;
	}

	public void setTitle(String label) {
		this.label = label;
	}

	public String getExtra() {
		return extra;
	}

	public void setExtra(String extra) {
		this.extra = extra;
	}

	public static ArrayList<AppItem> loadAll() {
		return items;
	}

	/**
	 * Stores the caller's list itself rather than a copy.
	 */
	public static void saveAll(ArrayList<AppItem> items) {
		AppItem.items = items;
	}

	/**
	 * Puts this item at the front of RECENT_ITEMS, taking it out of its earlier place.
	 */
	public void recordClick() {
		RECENT_ITEMS.remove(this);
		RECENT_ITEMS.add(0, this);
	}
}
