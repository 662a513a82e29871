package com.lanlevan.lanlevan.adapters;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanlevan.lanlevan.R;
import com.lanlevan.lanlevan.databinding.ListHeaderReceiptsBinding;
import com.lanlevan.lanlevan.databinding.ListItemReceiptsBinding;
import com.lanlevan.lanlevan.databinding.ListSubheaderReceiptsBinding;
import com.lanlevan.lanlevan.viewModels.receiptItem.ReceiptHeader;
import com.lanlevan.lanlevan.viewModels.receiptItem.ReceiptItemSubHeader;
import com.lanlevan.lanlevan.viewModels.receiptItem.ReceiptItemVM;
import com.lanlevan.lanlevan.viewModels.receiptItem.ReceiptViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Flattens one optional verify header, then subheaders and receipts, into a single list, and picks
 * the row layout from each element's runtime class.
 */
public class ReceiptListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Element order is the only source of row types, so the header must stay at index 0 and each
     * subheader must come before its receipts.
     */
    private List<ReceiptItemVM> receiptViewModels = new ArrayList<>();
    private ReceiptHeader header;
    private final ReceiptOnClickListener receiptOnClickListener;

    /**
     * Null and values of zero or below both mean nothing to verify, and both drop the header if
     * one is shown.
     */
    public void setNumItemsToVerify(Integer numToVerify){

        // if there is no header for the verify item header
        if(header == null ){
            // if there are items to verify
            if(numToVerify != null && numToVerify > 0) {
                // Create the header and add it to the beginning of the list
                header = new ReceiptHeader(numToVerify);
                // Inserting at index 0 keeps the header first even when receipts were set earlier.
                receiptViewModels.add(0, header);
            }
        }
        // if there is already the header
        else
        {
            // if there are items to verify
            if(numToVerify != null && numToVerify > 0) {
                // update the number to verify
                header.setNumItemsToVerify(numToVerify);
            }
            else {
                // if the value was zero delete the header.
                receiptViewModels.remove(0);
                // Clearing the field matters because setReceipts re-adds the header whenever this
                // field is non-null.
                header = null;
            }
        }
        // update the list of the adapter.
        notifyDataSetChanged();
    }
    /**
     * Rebuilds the whole list, so a list with no receipts gets no subheader. For example, 2
     * processing and 0 complete with a header gives 4 rows: header, subheader, 2 receipts.
     */
    public void setReceipts(@NonNull List<ReceiptViewModel> receiptsProcessing, @NonNull List<ReceiptViewModel> receiptsComplete){
        // reset the array
        receiptViewModels = new ArrayList<>();

        // put back the header
        if(header != null) {
            // The header survives a reset only through the field, so the header count is kept
            // across receipt refreshes.
            receiptViewModels.add(header);
        }

        // if there are receipts processing add the subheader and then the receipts
        if(receiptsProcessing.size() > 0) {
            // set the subheader
            receiptViewModels.add(new ReceiptItemSubHeader(R.string.scan_processingHeader));
            // then add the viewModels
            receiptViewModels.addAll(receiptsProcessing);
        }

        if(receiptsComplete.size() > 0) {
            // add the subheader for receipts complete
            receiptViewModels.add(new ReceiptItemSubHeader(R.string.scan_completeHeader));
            // then add the viewModels
            receiptViewModels.addAll(receiptsComplete);
        }

        // notify the adapter of the update
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is itself a layout resource id, so it can be passed straight to inflate.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);

        switch (viewType) {
            case R.layout.list_subheader_receipts: {
                return new ViewHolderSubHeader(view);
            }
            case R.layout.list_item_receipts: {
                return new ViewHolderItem(view, receiptOnClickListener);
            }
            case R.layout.list_header_receipts : {
                return new ViewHolderHeader(view, receiptOnClickListener);
            }

            default:
                // Only reached if getItemViewType returns an id not handled here.
                throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
        }
    }

    /**
     * Called to bind the binding to the ViewHolderItem.
     * @param holder holder with the binding.
     * @param position position of the view
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder class matches the type chosen for this position, so each cast below fits the
        // element's class.
        if(holder instanceof ViewHolderItem) {
            ViewHolderItem stuff = (ViewHolderItem) holder;
            stuff.getBinding().setReceipt((ReceiptViewModel) receiptViewModels.get(position));
            stuff.getBinding().executePendingBindings();
        }
        else if (holder instanceof ViewHolderSubHeader){
            ViewHolderSubHeader holderSubHeader = (ViewHolderSubHeader) holder;
            holderSubHeader.getBinding().setSubHeader(((ReceiptItemSubHeader) receiptViewModels.get(position)));
            holderSubHeader.getBinding().executePendingBindings();
        }
        else if (holder instanceof ViewHolderHeader) {
            ViewHolderHeader header = (ViewHolderHeader) holder;
            header.getBinding().setHeader((ReceiptHeader) receiptViewModels.get(position));
            header.getBinding().executePendingBindings();
        }
    }



    /**
     * get the item view type
     * @param position of the view
     * @return int of the layout of the view @R.layout....
     */
    @Override public int getItemViewType(int position) {

        // Checked before the subheader test, and any element that is neither kind is treated as a
        // receipt and cast to ReceiptViewModel when bound.
        if(isPositionHeader(position))
            return R.layout.list_header_receipts;

        if(isTypeSubHeader(position))
            return R.layout.list_subheader_receipts;

        return R.layout.list_item_receipts;
    }

    /**
     * Get the items size
     * @return size of the list
     */
    @Override
    public int getItemCount() {
        return receiptViewModels.size();
    }


    private boolean isPositionHeader(int position) {
        return ((receiptViewModels.get(position)) instanceof ReceiptHeader);
    }
    private boolean isTypeSubHeader(int position){
        return ((receiptViewModels.get(position)) instanceof ReceiptItemSubHeader);
    }

    static class ViewHolderHeader extends RecyclerView.ViewHolder {
        private ListHeaderReceiptsBinding binding;
        ViewHolderHeader(View view, ReceiptOnClickListener receiptOnClickListener) {
            super(view);
            this.binding = DataBindingUtil.bind(view);
            // The verify action is wired once per holder, since it needs no row data.
            view.findViewById(R.id.receipt_verify_items).setOnClickListener(view1 -> {
                receiptOnClickListener.onClickVerifyItems();
            });
        }

        public ListHeaderReceiptsBinding getBinding() {
            return binding;
        }
    }

    static class ViewHolderItem extends RecyclerView.ViewHolder {

        ListItemReceiptsBinding binding;

        ViewHolderItem(View view, ReceiptOnClickListener receiptOnClickListener) {
            super(view);
            this.binding = DataBindingUtil.bind(view);

            // The receipt is read from the binding at click time, so a recycled holder reports the
            // receipt it is showing now.
            view.setOnClickListener(view1 -> {
                receiptOnClickListener.onClickReceipt(this.binding.getReceipt());
            });

        }

        public ListItemReceiptsBinding getBinding() {
            return binding;
        }
    }
    private static class ViewHolderSubHeader extends RecyclerView.ViewHolder {

        ListSubheaderReceiptsBinding binding;

        ViewHolderSubHeader(View view) {
            super(view);
            this.binding = DataBindingUtil.bind(view);
        }

        public ListSubheaderReceiptsBinding getBinding() {
            return binding;
        }
    }

    public ReceiptListAdapter(ReceiptOnClickListener receiptOnClickListener) {
        this.receiptOnClickListener = receiptOnClickListener;
    }

    public interface ReceiptOnClickListener {
        void onClickReceipt(ReceiptViewModel receiptViewModel);
        void onClickVerifyItems();
    }
}
