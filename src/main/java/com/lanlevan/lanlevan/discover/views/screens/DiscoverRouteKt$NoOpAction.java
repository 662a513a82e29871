/*
 * A zero-argument function that does nothing but return Unit; DiscoverRoute uses its shared
 * INSTANCE when the setWindowSettings default bit is set.
 */
package com.lanlevan.lanlevan.discover.views.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DiscoverRouteKt$NoOpAction extends Lambda implements Function0 {
    public static final DiscoverRouteKt$NoOpAction INSTANCE = new DiscoverRouteKt$NoOpAction();

    public DiscoverRouteKt$NoOpAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
