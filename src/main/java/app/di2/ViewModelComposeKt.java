package app.di2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import coroutines.CoroutineScopeHolder;

import org.jetbrains.annotations.NotNull;

public final class ViewModelComposeKt {
    @NotNull
    public static final CoroutineScopeHolder rememberAppViewModel(y1.k_2 composer) {
        composer.w(1865748406);
        Context context = (Context) composer.E(AndroidCompositionLocals_androidKt.b_6);
        composer.w(-492369756);
        Object o = composer.x();
        // Looked up once and kept in the composition afterwards.
        if (o == y1.k_2.a_2.a) {
            // The lookup uses the Context taken from the composition, so it depends on the current
            // Android context.
            Object value = v11.b_2.a(context, DailyRewardRepository.class).getCoroutineScopeHolder();
            composer.q(value);
            o = value;
        }
        composer.K();
        // The cast relies on this slot only ever holding the holder stored above; anything else
        // there throws ClassCastException.
        CoroutineScopeHolder holder = (CoroutineScopeHolder) o;
        composer.K();
        return holder;
    }
}
