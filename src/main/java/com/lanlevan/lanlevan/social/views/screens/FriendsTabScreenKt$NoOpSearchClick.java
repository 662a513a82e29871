package com.lanlevan.lanlevan.social.views.screens;

/**
 * Default search callback that does nothing.
 */
public final class FriendsTabScreenKt$NoOpSearchClick extends pw0.p_2 implements ow0.a_2 {
    public static final FriendsTabScreenKt$NoOpSearchClick INSTANCE = new FriendsTabScreenKt$NoOpSearchClick();

    public FriendsTabScreenKt$NoOpSearchClick() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return bw0.d0_2.a;
    }
}
