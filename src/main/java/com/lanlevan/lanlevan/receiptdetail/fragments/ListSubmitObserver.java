/*
 * Observer that passes each list emitted by LiveData straight to FetchListAdapter.submitList, so
 * the adapter always shows the latest list.
 */
package com.lanlevan.lanlevan.receiptdetail.fragments;

import androidx.lifecycle.Observer;

import com.lanlevan.lanlevan.fetchListManager.FetchListAdapter;

import app.shared.core.list.FetchListItem;

import java.util.List;

public final class ListSubmitObserver<T> implements Observer<List<? extends FetchListItem>> {
    public final FetchListAdapter adapter;

    @Override
    public final void onChanged(List<? extends FetchListItem> data) {

        this.adapter.submitList(data);
    }

    public ListSubmitObserver(FetchListAdapter adapter) {
        this.adapter = adapter;
    }
}
