/*
 * Shows receipt line items in a RecyclerView, optionally preceded by one header row, and forwards
 * taps to a ReceiptEditHost. With the header on, adapter positions run one ahead of list indexes:
 * getItemCount adds one, getItemViewType gives position 0 the header layout, and getItem and
 * removeItem shift indexes to match. Layout resource ids double as view types, so
 * onCreateViewHolder inflates straight from the type. Items are replaced wholesale by setItems or
 * removed singly by removeItem.
 */
package com.lanlevan.lanlevan.fragments.scan.edit;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanlevan.lanlevan.R;
import com.lanlevan.lanlevan.databinding.ListItemReceiptEditBinding;
import com.lanlevan.lanlevan.viewModels.receiptedit.CorrectReceiptItem;
import com.lanlevan.lanlevan.viewModels.receiptedit.EditReceiptLineItemViewModel;
import com.lanlevan.lanlevan.viewModels.receiptedit.MutableReceiptItemViewModel;

import java.util.ArrayList;
import java.util.List;

public class EditableItemsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final boolean addHeader;
    private final ReceiptEditHost host;
    private final ArrayList<EditReceiptLineItemViewModel> items = new ArrayList<>(0);

    class ReceiptEditHeaderHolder extends RecyclerView.ViewHolder {
        @OnClick({2131296483})
        void onClickAddItem() {
            EditableItemsListAdapter.this.host.addItem();
        }

        ReceiptEditHeaderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class ReceiptEditLineItemViewHolder extends RecyclerView.ViewHolder {
        ListItemReceiptEditBinding binding;

        ReceiptEditLineItemViewHolder(View itemView) {
            super(itemView);
            this.binding = (ListItemReceiptEditBinding) DataBindingUtil.bind(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * position is an adapter position; getItem converts it, so with a header, position 1 reads
         * items[0].
         */
        void bind(int position) {
            this.binding.setItem(EditableItemsListAdapter.this.getItem(position));
            this.binding.executePendingBindings();
        }

        @OnClick({2131296486})
        void onClickEditItem() {
            EditReceiptLineItemViewModel item = this.binding.getItem();
            // Rows whose item is not mutable ignore taps, so the host is never asked to edit them.
            if (!item.isMutable()) {
                return;
            }
            // A CorrectReceiptItem is passed as is; a MutableReceiptItemViewModel is wrapped in a
            // new CorrectReceiptItem built from its receipt item, other arguments null. Other item
            // types are ignored.
            if (item instanceof CorrectReceiptItem) {
                EditableItemsListAdapter.this.host.editItem((CorrectReceiptItem) this.binding.getItem());
            } else if (item instanceof MutableReceiptItemViewModel) {
                EditableItemsListAdapter.this.host.editItem(new CorrectReceiptItem(null, ((MutableReceiptItemViewModel) this.binding.getItem()).getReceiptItem(), null, null));
            }
        }
    }

    public EditableItemsListAdapter(ReceiptEditHost host, boolean addHeader) {
        this.host = host;
        this.addHeader = addHeader;
    }

    public boolean addHeader() {
        return this.addHeader;
    }

    /**
     * Replaces the contents and redraws every row; references are copied into the own list, so
     * later changes to newItems are not seen.
     */
    public void setItems(List<EditReceiptLineItemViewModel> newItems) {
        this.items.clear();
        this.items.ensureCapacity(newItems.size());
        this.items.addAll(newItems);
        this.items.trimToSize();
        notifyDataSetChanged();
    }

    /**
     * Removes the first element equal to item and returns true, or false if none matches. Example:
     * with a header, removing items[2] reports adapter position 3, and the range change rebinds
     * later rows to their new positions.
     */
    public boolean removeItem(@NonNull EditReceiptLineItemViewModel item) {
        for (int i = 0; i < this.items.size(); i++) {
            if (item.equals(this.items.get(i))) {
                this.items.remove(i);
                // Adapter positions are shifted by one when the header row is shown
                int position = this.addHeader ? i + 1 : i;
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, getItemCount());
                return true;
            }
        }
        return false;
    }

    /**
     * With a header, position 0 would become index -1 and throw, so only row positions may be
     * passed.
     */
    public EditReceiptLineItemViewModel getItem(int position) {
        ArrayList<EditReceiptLineItemViewModel> editReceiptLineItemViewModels;
        if (this.addHeader) {
            editReceiptLineItemViewModels = this.items;
            position--;
        } else {
            editReceiptLineItemViewModels = this.items;
        }
        return editReceiptLineItemViewModels.get(position);
    }

    @Override
    public int getItemCount() {
        if (this.addHeader) {
            return this.items.size() + 1;
        }
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (!this.addHeader || position != 0) {
            return R.layout.list_item_receipt_edit;
        }
        return R.layout.list_header_receipt_edit;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the holder's view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        switch (viewType) {
            case R.layout.list_header_receipt_edit:
                return new ReceiptEditHeaderHolder(view);
            case R.layout.list_item_receipt_edit:
                return new ReceiptEditLineItemViewHolder(view);
            default:
                throw new IllegalStateException("Unknown view type: " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header holders have nothing to bind.
        if (holder instanceof ReceiptEditLineItemViewHolder) {
            ((ReceiptEditLineItemViewHolder) holder).bind(position);
        }
    }
}
