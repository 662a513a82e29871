package com.lanlevan.lanlevan.receiptdetail.views.fragments;

import com.lanlevan.lanlevan.fetchListManager.FetchListAdapter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Feeds each emitted list to the adapter; the cast fails unless the LiveData emits a List.
 */
public final class ListSubmitter extends Lambda implements Function1 {
    public final FetchListAdapter adapter;

    public ListSubmitter(FetchListAdapter adapter) {
        super(1);
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object o) {
        List list = (List) o;
        this.adapter.submitList(list);
        return Unit.INSTANCE;
    }
}
