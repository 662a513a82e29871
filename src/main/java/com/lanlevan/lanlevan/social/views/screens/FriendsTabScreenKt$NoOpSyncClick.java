package com.lanlevan.lanlevan.social.views.screens;

/**
 * Default sync callback that does nothing.
 */
public final class FriendsTabScreenKt$NoOpSyncClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final FriendsTabScreenKt$NoOpSyncClick INSTANCE = new FriendsTabScreenKt$NoOpSyncClick();

    public FriendsTabScreenKt$NoOpSyncClick() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return bw0.d0_2.a;
    }
}
