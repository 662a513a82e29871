package com.lanlevan.lanlevan.social.views.screens;

/**
 * Default resume callback that does nothing.
 */
public final class FriendsTabScreenKt$NoOpResume extends pw0.p_2 implements ow0.a_2 {
    public static final FriendsTabScreenKt$NoOpResume INSTANCE = new FriendsTabScreenKt$NoOpResume();

    public FriendsTabScreenKt$NoOpResume() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return bw0.d0_2.a;
    }
}
