/*
 * List adapter for chat rows in which each RoomFetchShopLocalDataSource supplies its own layout
 * id, view class, id and data. The layout id doubles as the view type, so onCreateViewHolder
 * inflates directly from it. onBindViewHolder pushes the item's data into the row when the
 * inflated view is an instance of the item's view class. MessageDiffCallback tells DiffUtil which
 * rows are the same and which are unchanged.
 */
package chat.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import zendesk.classic.messaging.ui.c_2;

public final class MessageListAdapter
        extends ListAdapter<RoomFetchShopLocalDataSource, RecyclerView.ViewHolder> {

    @Override
    public int getItemViewType(int position) {
        // Using the layout id as the view type means rows with the same layout share recycled
        // holders.
        return getItem(position).layoutId;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RoomFetchShopLocalDataSource item = getItem(position);
        View view = holder.itemView;
        // If the inflated view is not an instance of the item's viewClass, the row is left
        // unbound.
        if (item.viewClass.isInstance(view)) {
            FriendsRowItem customChatItem = (FriendsRowItem) view;
            customChatItem.update(item.data);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(viewType, parent, false);
        return new MessageViewHolder(view);
    }

    public MessageListAdapter(DiffUtil.ItemCallback<RoomFetchShopLocalDataSource> diffCallback) {
        super(diffCallback);
    }

    public static final class MessageViewHolder extends RecyclerView.ViewHolder {
        public MessageViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static final class MessageDiffCallback
            extends DiffUtil.ItemCallback {

        @Override
        public boolean areItemsTheSame(
                @NonNull Object oldItem, @NonNull Object newItem) {
            RoomFetchShopLocalDataSource oldData = (RoomFetchShopLocalDataSource) oldItem;
            RoomFetchShopLocalDataSource newData = (RoomFetchShopLocalDataSource) newItem;
            // An old item whose id equals c_2.h never matches any new item, so DiffUtil treats it
            // as removed and re-inserted rather than updated in place.
            return !oldData.id.equals(c_2.h) && oldData.id.equals(newData.id);
        }

        @Override
        public boolean areContentsTheSame(
                @NonNull Object oldItem, @NonNull Object newItem) {
            RoomFetchShopLocalDataSource oldData = (RoomFetchShopLocalDataSource) oldItem;
            RoomFetchShopLocalDataSource newData = (RoomFetchShopLocalDataSource) newItem;
            return oldData.id.equals(newData.id) && newData.data.equals(oldData.data);
        }
    }
}
