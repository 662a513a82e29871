package app.collect;

import app.core.EncoderRegistry;
import java.io.IOException;
import wx0.d_2;
import wx0.e_2;

public final class SessionEncoderRegistrar implements d_2 {

    static {
        // Registers numbers 1 to 3 once at class initialisation, before INSTANCE exists; each call
        // builds a fresh ComposeGameViewModel.
        EncoderRegistry.register(Strings.propertyOf(BrandDetailFetchBlock.class, new ComposeGameViewModel(1, ActivityModule.DEFAULT)));
        EncoderRegistry.register(Strings.propertyOf(BrandDetailFetchBlock.class, new ComposeGameViewModel(2, ActivityModule.DEFAULT)));
        EncoderRegistry.register(Strings.propertyOf(BrandDetailFetchBlock.class, new ComposeGameViewModel(3, ActivityModule.DEFAULT)));
    }

    public static final SessionEncoderRegistrar INSTANCE = new SessionEncoderRegistrar();

    @Override
    public void a(Object value, Object encodingCallback) throws IOException {
        // Values other than LeaderboardTopRanksHeaderViewHolder fail this cast.
        final LeaderboardTopRanksHeaderViewHolder input = (LeaderboardTopRanksHeaderViewHolder) value;
        final e_2 callback = (e_2) encodingCallback;
        throw null;
    }
}
