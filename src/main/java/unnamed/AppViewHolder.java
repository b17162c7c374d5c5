/*
 * Finds the icon, name and card layout views of one list item by id once, when the holder is
 * built. Later binding can then reach them through these fields without searching the view again.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import love.messenger.allsocial.bluebell.R;

public class AppViewHolder extends RecyclerView.ViewHolder {
    public ImageView appIcon;
    public TextView appName;
    public RelativeLayout relativeLayout;


    public AppViewHolder(View itemView) {
        super(itemView);
        appIcon = itemView.findViewById(R.id.appicon);
        appName = itemView.findViewById(R.id.appname);
        relativeLayout=itemView.findViewById(R.id.rel_cardList) ;

    }
}
