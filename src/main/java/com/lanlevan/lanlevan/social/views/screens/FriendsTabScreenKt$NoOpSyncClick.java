package com.lanlevan.lanlevan.social.views.screens;

/**
 * Default sync callback that does nothing.
 */
public final class FriendsTabScreenKt$NoOpSyncClick extends pw0.p_2 implements ow0.a_2 {
    public static final FriendsTabScreenKt$NoOpSyncClick INSTANCE = new FriendsTabScreenKt$NoOpSyncClick();

    public FriendsTabScreenKt$NoOpSyncClick() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return bw0.d0_2.a;
    }
}
