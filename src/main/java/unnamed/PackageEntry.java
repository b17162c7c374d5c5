package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Fields start null or 0. versionCode has a setter but no getter here; extra keeps the version name.
 */
public class PackageEntry {
	private String name;
	private Drawable icon;
	private String packageName;
	private int versionCode;
	private String extra;

	public String getLabel() {
		return name;
	}

	public Drawable getIcon() {
		return icon;
	}

	public String getPackageName() {
		return packageName;
	}

	public void setLabel(String name) {
		this.name = name;
	}

	public void setIcon(Drawable icon) {
		this.icon = icon;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public void setVersionCode(int versionCode) {
		this.versionCode = versionCode;
	}

	public void setVersionName(String extra) {
		this.extra = extra;
	}

	public String getVersionName() {
		return extra;
	}

}
