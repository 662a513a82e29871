/*
 * Stateless click listener that posts a new AccountDisconnectedEvent to the default EventBus on
 * every click. The shared INSTANCE lets views reuse one object.
 */
package com.lanlevan.lanlevan.unseenreceipts.fragments;

import android.view.View;

import g.h.a.a0.AccountDisconnectedEvent;

import org.greenrobot.eventbus.EventBus;

public final class CloseClickListener implements View.OnClickListener {
    public static final CloseClickListener INSTANCE = new CloseClickListener();

    public CloseClickListener() {
    }

    @Override
    public final void onClick(View view) {
        EventBus.getDefault().post(new AccountDisconnectedEvent());
    }
}
