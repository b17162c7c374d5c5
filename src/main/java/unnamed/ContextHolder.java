/*
 * Singleton keeping the Context from the first getInstance call. Later calls ignore their
 * argument, though the public constructor still allows separate instances.
 */
package unnamed;

import android.content.Context;

public class ContextHolder {
	private static ContextHolder instance;
	private Context context;
	private final String TAG = ContextHolder.class.getSimpleName();

	public ContextHolder(Context context) {
		this.context = context;
	}

	public static ContextHolder getInstance(Context context) {
		if (instance == null) {
			instance = new ContextHolder(context);
		}
		return instance;
	}

}
