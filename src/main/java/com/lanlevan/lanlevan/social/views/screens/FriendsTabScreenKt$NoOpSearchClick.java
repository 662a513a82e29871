package com.lanlevan.lanlevan.social.views.screens;

/**
 * Default search callback that does nothing.
 */
public final class FriendsTabScreenKt$NoOpSearchClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final FriendsTabScreenKt$NoOpSearchClick INSTANCE = new FriendsTabScreenKt$NoOpSearchClick();

    public FriendsTabScreenKt$NoOpSearchClick() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return bw0.d0_2.a;
    }
}
