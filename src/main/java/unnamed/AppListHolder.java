/*
 * Lazily created singleton holding a list of AppEntry. The list is null until setPackages, and the
 * holder keeps the same list object it was given.
 */
package unnamed;

import java.util.List;

public class AppListHolder
{
	private static AppListHolder instance = null;
	private List<AppEntry> packages;

	public static AppListHolder getInstance()
	{
		if (instance == null)
		{
			instance = new AppListHolder();
		}
		return instance;
	}

	public List<AppEntry> getPackages()
	{
		return packages;
	}

	public void setPackages(List<AppEntry> packages)
	{
		this.packages = packages;
	}

}
