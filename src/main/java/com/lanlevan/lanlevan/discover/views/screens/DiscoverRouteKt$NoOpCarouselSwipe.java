/*
 * Ignores a swiped TorraRixItem and returns Unit; DiscoverRoute uses its INSTANCE when
 * onUserSwipeTorraRixItem is defaulted.
 */
package com.lanlevan.lanlevan.discover.views.screens;

import com.lanlevan.lanlevan.models.TorraRixItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DiscoverRouteKt$NoOpCarouselSwipe extends Lambda implements Function1 {
    public static final DiscoverRouteKt$NoOpCarouselSwipe INSTANCE = new DiscoverRouteKt$NoOpCarouselSwipe();

    public DiscoverRouteKt$NoOpCarouselSwipe() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast rejects other types and the check throws on null, so even this empty handler
        // requires a non-null item.
        Intrinsics.checkNotNullParameter((TorraRixItem) obj, "it");
        return Unit.INSTANCE;
    }
}
