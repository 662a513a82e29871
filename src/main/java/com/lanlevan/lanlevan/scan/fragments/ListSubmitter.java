/*
 * Passes each received value, cast to List, to the FetchListAdapter's submitList and returns Unit,
 * so a non-List value throws ClassCastException. UploadingDialogFragment uses it as the function
 * inside its LiveDataObserver.
 */
package com.lanlevan.lanlevan.scan.fragments;

import com.lanlevan.lanlevan.fetchListManager.FetchListAdapter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ListSubmitter extends Lambda implements Function1 {
    public final FetchListAdapter adapter;

    public ListSubmitter(FetchListAdapter fetchListAdapter) {
        super(1);
        this.adapter = fetchListAdapter;
    }

    @Override
    public final Object invoke(Object o) {
        List list = (List) o;
        this.adapter.submitList(list);
        return Unit.INSTANCE;
    }
}
