/*
 * A FrameLayout carrying a one-way first-run flag: construction sets it true and markUsed turns it
 * false for good.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class FirstLaunchFrame extends FrameLayout {
    private final String TAG = FirstLaunchFrame.class.getSimpleName();
    private boolean firstRun = true;

    public FirstLaunchFrame(Context context) {
        super(context);
        initialize();
    }

    private void prepare() {
    }

    private void initialize() {
        prepare();
        this.firstRun = true;
    }

    /**
     * Repeat calls change nothing; no shown code sets the flag back.
     */
    public void markUsed() {
        if (this.firstRun) {
            this.firstRun = false;
        }
    }
}
