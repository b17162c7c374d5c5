package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import love.messenger.allsocial.bluebell.R;
import love.messenger.allsocial.bluebell.view.activity.BeautyActivity_Bluebell;

/**
 * A row for an installed app. Tapping it opens BeautyActivity_Bluebell for that package and
 * records the open.
 */
public class InstalledAppView extends FrameLayout {
    public LinearLayout container;
    public ImageView logoView;
    public TextView lastOpenView;
    public TextView nameView;
    public TextView openCountView;

    public InstalledAppView(Context context) {
        super(context);
        initViews();
    }

    /**
     * Sets the current time and the open count plus one in the bound entry and saves it, so a
     * second open from the same row counts again. The time is formatted as, for example,
     * "2024-01-05 : 14-30". The count is stored as a string, so a value that is not a number throws
     * NumberFormatException, and a count of Integer.MAX_VALUE wraps round to a negative number.
     */
    private void recordOpen(AppEntry app, InstalledAppsProvider provider) {
        app.setDateOpen(new SimpleDateFormat("yyyy-MM-dd : HH-mm").format(Calendar.getInstance().getTime()));
        app.setOpenCount(String.valueOf(Integer.parseInt(app.getOpenCount()) + 1));
        provider.update(app);
    }

    /**
     * The children are looked up after inflating into this frame; a missing id leaves its field
     * null.
     */
    private void initViews() {
        inflate(getContext(), R.layout.item_install, this);
        this.lastOpenView = findViewById(R.id.item_install_last_open);
        this.openCountView = findViewById(R.id.item_install_time);
        this.nameView = findViewById(R.id.install_tv_name);
        this.logoView = findViewById(R.id.install_iv_logo);
        this.container = findViewById(R.id.install_layout_total);
    }

    public void bind(final AppEntry entry, final InstalledAppsProvider provider) {
        this.lastOpenView.setText(entry.getLastOpen());
        // The open count is a String, so setText takes it as text; it is not read as a resource
        // id.
        this.openCountView.setText(entry.getOpenCount());
        this.nameView.setText(entry.getName());
        this.container.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // "type" 0 together with the package name tells the activity which installed app
                // to show.
                Intent in = new Intent(InstalledAppView.this.getContext(), BeautyActivity_Bluebell.class);
                in.putExtra("type", 0);
                in.putExtra("package", entry.getPackageName());
                InstalledAppView.this.getContext().startActivity(in);
                // The open is recorded after startActivity returns, so if the launch throws,
                // nothing is recorded. The displayed text is not refreshed here.
                InstalledAppView.this.recordOpen(entry, provider);
            }
        });
        // The icon is loaded at 100x100, after the click listener has been set.
        Glide.with(getContext()).load(entry.getIcon()).apply(new RequestOptions().override(100, 100)).into(this.logoView);
    }
}
