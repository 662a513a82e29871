package com.lanlevan.lanlevan.social.views.screens;

/**
 * Default resume callback that does nothing.
 */
public final class FriendsTabScreenKt$NoOpResume extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final FriendsTabScreenKt$NoOpResume INSTANCE = new FriendsTabScreenKt$NoOpResume();

    public FriendsTabScreenKt$NoOpResume() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return bw0.d0_2.a;
    }
}
