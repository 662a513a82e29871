package com.lanlevan.lanlevan.receiptdetail.fragments;

import androidx.lifecycle.Observer;

import com.lanlevan.lanlevan.fetchListManager.FetchListAdapter;

import app.shared.core.receipt.items.ReceiptDetailItem;

import java.util.List;

/**
 * Forwards each emitted list to the adapter. The adapter computes the differences, so the same
 * list instance may be submitted again.
 */
public final class ListSubmitObserver<T> implements Observer<List<? extends ReceiptDetailItem>> {
    public final FetchListAdapter $adapter;

    public ListSubmitObserver(FetchListAdapter fetchListAdapter) {
        this.$adapter = fetchListAdapter;
    }

    @Override
    public final void onChanged(List<? extends ReceiptDetailItem> list) {
        this.$adapter.submitList(list);
    }
}
