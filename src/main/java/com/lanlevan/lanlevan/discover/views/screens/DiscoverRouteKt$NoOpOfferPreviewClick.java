/*
 * A seven-argument function that ignores an offer preview click and returns Unit; DiscoverRoute
 * uses its INSTANCE when onOfferPreview is defaulted.
 */
package com.lanlevan.lanlevan.discover.views.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import previews.PreviewMeta;

public final class DiscoverRouteKt$NoOpOfferPreviewClick extends Lambda implements Function7 {
    public static final DiscoverRouteKt$NoOpOfferPreviewClick INSTANCE = new DiscoverRouteKt$NoOpOfferPreviewClick();

    public DiscoverRouteKt$NoOpOfferPreviewClick() {
        super(7);
    }

    /**
     * Arguments 0 and 4 are unboxed, so a null in either fails with NullPointerException.
     * Arguments 1, 2, 3, 5 and 6 are cast and then null-checked in that order, so the first null
     * among them is the one named in the thrown message.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        ((Number) p0).intValue();
        String str = (String) p1;
        String str2 = (String) p2;
        String str3 = (String) p3;
        ((Boolean) p4).booleanValue();
        String str4 = (String) p5;
        PreviewMeta previewMeta = (PreviewMeta) p6;
        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(str2, "<anonymous parameter 2>");
        Intrinsics.checkNotNullParameter(str3, "<anonymous parameter 3>");
        Intrinsics.checkNotNullParameter(str4, "<anonymous parameter 5>");
        Intrinsics.checkNotNullParameter(previewMeta, "<anonymous parameter 6>");
        return Unit.INSTANCE;
    }
}
