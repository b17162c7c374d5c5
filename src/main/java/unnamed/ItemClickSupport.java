/*
 * Adds item click and long-click callbacks to a RecyclerView. One instance is stored as a tag on
 * each RecyclerView and listens for children being attached. Each newly attached child gets the
 * shared inner listeners, which look up the child's adapter position and forward it with the
 * RecyclerView and the view. Set the listener before children attach, since children attached
 * earlier are not updated.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import love.messenger.allsocial.bluebell.R;

public class ItemClickSupport {
    private final RecyclerView recyclerView;

    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    private View.OnClickListener innerClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(v);
                // getAdapterPosition can return RecyclerView.NO_POSITION while an adapter update
                // is pending, so the callback may receive -1.
                onItemClickListener.onItemClick(recyclerView, holder.getAdapterPosition(), v);
            }
        }
    };
    private View.OnLongClickListener innerLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            // Returning false leaves the long press unconsumed when no long-click listener is set.
            boolean result = false;
            if (onItemLongClickListener != null) {
                RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(v);
                result = onItemLongClickListener.onItemLongClick(recyclerView, holder.getAdapterPosition(), v);
            }

            return result;
        }
    };
    /**
     * onChildViewAttachedToWindow sets the inner listeners only for those listener fields that are
     * non-null when it runs. Views it ran for earlier keep whatever they had.
     * onChildViewDetachedFromWindow does nothing.
     */
    private RecyclerView.OnChildAttachStateChangeListener attachListener
            = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(View view) {
            if (onItemClickListener != null) {
                view.setOnClickListener(innerClickListener);
            }
            if (onItemLongClickListener != null) {
                view.setOnLongClickListener(innerLongClickListener);
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {

        }
    };

    private ItemClickSupport(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // The tag lets of() find this instance again, so repeated calls never add a second attach
        // listener.
        recyclerView.setTag(R.id.item_click_support, this);
        recyclerView.addOnChildAttachStateChangeListener(attachListener);
    }

    public static ItemClickSupport of(RecyclerView recyclerView) {
        // Reuses the tagged instance if there is one; only a missing tag creates and registers a
        // new one.
        ItemClickSupport support = (ItemClickSupport)recyclerView.getTag(R.id.item_click_support);

        if (support == null) {
            support = new ItemClickSupport(recyclerView);
        }
        return support;
    }

    /**
     * Returns this so the call can be chained after of().
     */
    public ItemClickSupport setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
        return this;
    }



    public interface OnItemClickListener {
        void onItemClick(RecyclerView recyclerView, int position, View view);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(RecyclerView recyclerView, int position, View view);
    }
}
