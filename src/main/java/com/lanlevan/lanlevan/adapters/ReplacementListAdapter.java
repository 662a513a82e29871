/*
 * Shows suggested products in a RecyclerView in one of two modes, which is fixed when the adapter
 * is built: replacement items or complimentary items. The mode chooses both the row layout and the
 * holder class in onCreateViewHolder. onBindViewHolder casts the holder by the same flag, which is
 * consistent because the flag has no setter. Each holder binds a ReplacementListItem through data
 * binding, loads its image and reports close and add taps to the callback. Closing hides the whole
 * wrapper view. Adding hides the wrapper in replacement mode, but in complimentary mode it removes
 * just that row from the list.
 */
package com.lanlevan.lanlevan.adapters;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanlevan.lanlevan.R;
import com.lanlevan.lanlevan.databinding.ListItemComplimentaryListBinding;
import com.lanlevan.lanlevan.databinding.ListItemReplacementListBinding;
import com.lanlevan.lanlevan.models.plan.ReplacementListItem;
import com.lanlevan.lanlevan.utils.ImageDataBindingHelper;

import java.util.ArrayList;
import java.util.List;

public class ReplacementListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ReplacementListItem> items = new ArrayList<>();
    private ReplacementListItemInteractionCallback handler;
    private View listWrapper;
    private Boolean isReplacement = true;

    public ReplacementListAdapter(@NonNull ReplacementListItemInteractionCallback handler, List<ReplacementListItem> items, @NonNull View listWrapper){
        this.items = items;
        this.handler = handler;
        this.listWrapper = listWrapper;
        // The three-argument form always runs in replacement mode. The four-argument form takes
        // the caller's flag.
        this.isReplacement = true;
    }

    public ReplacementListAdapter(@NonNull ReplacementListItemInteractionCallback handler, List<ReplacementListItem> items, @NonNull View listWrapper, Boolean isReplacement){
        this.items = items;
        this.handler = handler;
        this.listWrapper = listWrapper;
        this.isReplacement = isReplacement;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // viewType is ignored because getItemViewType is not overridden, so every row uses the
        // single layout chosen by the mode flag.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(this.isReplacement ? R.layout.list_item_replacement_list : R.layout.list_item_complimentary_list, parent, false);

        if (this.isReplacement)
            return new ReplacementItemHolder(view);
        else return new ComplimentaryItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(this.isReplacement){
            ((ReplacementItemHolder) holder).bind(items.get(position));

            // bind() must run first, because the image URL is read back from the model it just set
            // on the binding. Any exception during loading is printed and the row keeps its bound
            // data.
            try {
                ImageDataBindingHelper.loadImage(((ReplacementItemHolder) holder).productImage, ((ReplacementItemHolder) holder).binding.getModel().getImageUrl());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else{
            ((ComplimentaryItemHolder) holder).bind(items.get(position));

            try {
                ImageDataBindingHelper.loadImage(((ComplimentaryItemHolder) holder).productImage, ((ComplimentaryItemHolder) holder).binding.getModel().getImageUrl());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * View Holder Class
     */
    class ReplacementItemHolder extends RecyclerView.ViewHolder {

        private ListItemReplacementListBinding binding;
        @BindView(R.id.iv_product_image) ImageView productImage;
        @BindView(R.id.tv_product_name) TextView productName;

        ReplacementItemHolder(View view) {
            super(view);
            // ButterKnife fills productImage and productName and wires the close and add taps.
            // DataBindingUtil then attaches the data binding to the same view, so both libraries
            // work on one layout.
            ButterKnife.bind(this, view);
            this.binding = DataBindingUtil.bind(view);
        }

        void bind(ReplacementListItem item) {
            binding.setModel(item);
            binding.executePendingBindings();
        }

        /**
         * onCreateViewHolder builds this holder only in replacement mode, so in practice the
         * replacement ignore list is reported. The wrapper passed to the constructor is then
         * hidden, which takes the whole suggestion list out of sight rather than one row.
         */
        @OnClick(R.id.iv_close) void close() {
            if (isReplacement) {
                handler.addItemToIgnoredReplacementList();
            }else{
                handler.addItemToIgnoredComplimentaryList();
            }
            listWrapper.setVisibility(View.GONE);
        }

        @OnClick(R.id.iv_add) void addItem() {
            // The model stays null until onBindViewHolder has bound this holder, so a tap before
            // then does nothing.
            if (binding.getModel() != null) {
                handler.addItemToShoppingList(binding.getModel(), true);
                listWrapper.setVisibility(View.GONE);
            }
        }

    }

    class ComplimentaryItemHolder extends RecyclerView.ViewHolder {

        private ListItemComplimentaryListBinding binding;
        @BindView(R.id.iv_product_image) ImageView productImage;
        @BindView(R.id.tv_product_name) TextView productName;

        ComplimentaryItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            this.binding = DataBindingUtil.bind(view);
        }

        void bind(ReplacementListItem item) {
            binding.setModel(item);
            binding.executePendingBindings();
        }

        @OnClick(R.id.iv_close) void close() {
            // This holder is built only when isReplacement is false, so the complimentary ignore
            // list is the one reported.
            if (isReplacement) {
                handler.addItemToIgnoredReplacementList();
            }else{
                handler.addItemToIgnoredComplimentaryList();
            }

            listWrapper.setVisibility(View.GONE);
        }

        @OnClick(R.id.iv_add) void addItem() {
            if (binding.getModel() != null) {
                handler.addItemToShoppingList(binding.getModel(), true);
                // indexOf returns -1 once the model has left the list. The same list passed to the
                // constructor is changed in place here.
                int index = items.indexOf(binding.getModel());
                if (index < 0) return;
                items.remove(index);
                // notifyItemRemoved animates only this row away and shifts the later positions.
                // For example, with three items, adding the one at index 1 leaves two rows, and
                // the item that was at index 2 moves to index 1.
                notifyItemRemoved(index);
            }
        }

    }

    /**
     * Receives every tap result from the holders. The ignore methods get no item, which matches
     * close() hiding the whole wrapper rather than a single row.
     */
    public interface ReplacementListItemInteractionCallback {
        void addItemToShoppingList(@NonNull ReplacementListItem item, @NonNull boolean displayAlert);
        void addItemToIgnoredReplacementList();
        void addItemToIgnoredComplimentaryList();
    }

}
