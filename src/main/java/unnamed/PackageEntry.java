package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Fields start null or 0. versionCode and extra have setters but no getters here.
 */
public class PackageEntry {
	private String name;
	private Drawable icon;
	private String packageName;
	private int versionCode;
	private String extra;

	public String getName() {
		return name;
	}

	public Drawable getIcon() {
		return icon;
	}

	public String getPackageName() {
		return packageName;
	}

	public void setName(String name) {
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

	public void setExtra(String extra) {
		this.extra = extra;
	}

}
