/*
 * Observer that turns each emitted String array into a NavigationEvent through StringArrayMapper
 * and posts it on the default EventBus. It holds no state, so one INSTANCE is shared by every
 * caller.
 */
package com.lanlevan.lanlevan.receiptdetail.fragments;

import androidx.lifecycle.Observer;

import app.shared.core.StringArrayMapper;
import app.shared.core.events.NavigationEvent;

import org.greenrobot.eventbus.EventBus;

public final class StringArrayObserver<T> implements Observer<String[]> {
    public static final StringArrayObserver INSTANCE = new StringArrayObserver<>();

    @Override
    public final void onChanged(String[] it) {
        EventBus.getDefault().post(new NavigationEvent(StringArrayMapper.INSTANCE.map(it), null, null, null, 14, null));
    }
}
