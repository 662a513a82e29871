/*
 * Passes each list value from an observed LiveData to a FetchListAdapter; the fragment wraps it in
 * ObserverWrapper to observe the row data.
 */
package com.lanlevan.lanlevan.receiptdetail.views.fragments;

import com.lanlevan.lanlevan.fetchListManager.FetchListAdapter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ListSubmitter extends Lambda implements Function1 {
    public final FetchListAdapter adapter;

    public ListSubmitter(FetchListAdapter adapter) {
        super(1);
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object p1) {
        // A value that is not a List throws ClassCastException here; null passes through to
        // submitList.
        List list = (List) p1;
        this.adapter.submitList(list);
        return Unit.INSTANCE;
    }
}
