/*
 * Opens a deep link from a widget by turning the string argument into a VIEW intent and starting
 * it, marked so the target can tell it came from a widget; a missing URL does nothing.
 */
package com.lanlevan.lanlevan.widgets.lanvovex.views.actions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import core.Completion;

import params.ActionArguments;

import callbacks.WidgetAction;

/**
 * Widget action that opens the deep link URL passed in the action arguments.
 */
public final class NavigateOnDeepLinkAction implements WidgetAction {
    public static final ActionArguments.Key<String> DEEP_LINK_URL_KEY = new ActionArguments.Key<>("WIDGET_DEEP_LINK_URL_KEY");

    @Override
    public final Object perform(Context context, ActionArguments arguments) {
        String url = (String) arguments.getValue();
        // A null URL ends the action without launching anything; both paths return the same
        // completion value.
        if (url == null) {
            return Completion.INSTANCE;
        }

        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        // Needed because the context may not be an Activity, and Android rejects starting an
        // activity from such a context without NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("isFromWidget", true);

        context.startActivity(intent);
        return Completion.INSTANCE;
    }
}
