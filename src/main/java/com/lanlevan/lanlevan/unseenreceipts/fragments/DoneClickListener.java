/*
 * Stateless click listener that posts a new AccountDisconnectedEvent to the default EventBus on
 * every click. The shared INSTANCE lets views reuse one listener.
 */
package com.lanlevan.lanlevan.unseenreceipts.fragments;

import android.view.View;

import g.h.a.a0.AccountDisconnectedEvent;

import org.greenrobot.eventbus.EventBus;

public final class DoneClickListener implements View.OnClickListener {
    public static final DoneClickListener INSTANCE = new DoneClickListener();

    public DoneClickListener() {
    }

    @Override
    public final void onClick(View view) {
        EventBus.getDefault().post(new AccountDisconnectedEvent());
    }
}
