/*
 * Shared stateless callback that opens a web page by posting an OpenWebViewEvent with the given
 * title and url to the default EventBus; a null title or url throws before anything is posted.
 */
package com.lanlevan.lanlevan.profilecompletion.views.routes;

import org.greenrobot.eventbus.EventBus;

import events.OpenWebViewEvent;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenWebPage extends Lambda implements Function2 {
    public static final OpenWebPage instance = new OpenWebPage();

    public OpenWebPage() {
        super(2);
    }

    @Override
    public final Object invoke(Object title, Object url) {
        String str = (String) title;
        String str2 = (String) url;
        Intrinsics.checkNotNullParameter(str, "title");
        Intrinsics.checkNotNullParameter(str2, "url");
        // The remaining event fields are fixed, so calls differ only in title and url.
        EventBus.getDefault().post(new OpenWebViewEvent(str, str2, false, null, null, null, 124));
        return Unit.INSTANCE;
    }
}
