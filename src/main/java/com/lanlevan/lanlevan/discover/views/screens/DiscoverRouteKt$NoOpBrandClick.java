/*
 * A one-argument function that ignores a RawPartnerBrand and returns Unit; DiscoverRoute uses its
 * INSTANCE when onClickBrand is defaulted.
 */
package com.lanlevan.lanlevan.discover.views.screens;

import com.lanlevan.lanlevan.models.brand.RawPartnerBrand;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DiscoverRouteKt$NoOpBrandClick extends Lambda implements Function1 {
    public static final DiscoverRouteKt$NoOpBrandClick INSTANCE = new DiscoverRouteKt$NoOpBrandClick();

    public DiscoverRouteKt$NoOpBrandClick() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        RawPartnerBrand rawPartnerBrand = (RawPartnerBrand) p1;
        // The brand is ignored, but a null argument still throws here, and an argument that is not
        // a brand fails the cast above.
        Intrinsics.checkNotNullParameter(rawPartnerBrand, "<anonymous parameter 0>");
        return Unit.INSTANCE;
    }
}
