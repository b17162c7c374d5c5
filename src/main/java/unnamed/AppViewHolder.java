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


    /**
     * Views are looked up by id in itemView. A missing id leaves the field null, and a different
     * view type fails the cast.
     */
    public AppViewHolder(View itemView) {
        super(itemView);
        appIcon = (ImageView) itemView.findViewById(R.id.appicon);
        appName = (TextView) itemView.findViewById(R.id.appname);
        relativeLayout=(RelativeLayout) itemView.findViewById(R.id.rel_cardList) ;

    }
}
