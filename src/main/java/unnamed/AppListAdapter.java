/*
 * Feeds a RecyclerView from a list of AppEntry items. AdEntry items get one row type and every
 * other item gets another. RecyclerView asks getItemViewType for a position, creates a holder
 * through createHolder with that type, then calls bindItem to fill it. Only app rows are filled,
 * from the item and the shared provider.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class AppListAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * These type codes are returned by getItemViewType, and createHolder and bindItem compare
     * against the same pair.
     */
    private final int viewTypeAd = 1;
    private final int viewTypeApp = 0;

    public class AppViewHolder extends RecyclerView.ViewHolder {
        private View view;

        public AppViewHolder(View v) {
            super(v);
            this.view = v;
        }

        public View getView() {
            return view;
        }
    }

    private List<AppEntry> items;
    private InstalledAppsProvider provider;

    public AppListAdapter(List<AppEntry> items, InstalledAppsProvider provider) {
        this.items = items;
        this.provider = provider;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((AppViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        AppEntry item = items.get(position);
        // An AdEntry at position 3 yields 1, so a FirstLaunchFrame is built for it; any other
        // entry yields 0.
        return (item instanceof AdEntry) ? viewTypeAd : viewTypeApp;
    }

    public void bindItem(AppViewHolder holder, int position) {
        // Ad rows are left as created, so their content comes only from FirstLaunchFrame.
        if (getItemViewType(position) != viewTypeAd) {
            // The cast holds because createHolder builds an InstalledAppView for every non-ad
            // type.
            InstalledAppView appView = (InstalledAppView) holder.getView();
            appView.bind(items.get(position), provider);
        }
    }

    public AppViewHolder createHolder(ViewGroup parent, int viewType) {
        if (viewType == viewTypeAd) {
            final FirstLaunchFrame frame = new FirstLaunchFrame(parent.getContext());
            frame.markUsed();
            return new AppViewHolder(frame);
        } else {
            context = parent.getContext();
            return new AppViewHolder(new InstalledAppView(parent.getContext()));
        }
    }
}
