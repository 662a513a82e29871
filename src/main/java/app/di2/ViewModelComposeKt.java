/*
 * Composable helper that returns the CoroutineScopeHolder of DailyRewardRepository. The repository
 * is obtained through v11.b_2.a from the current Android Context. The holder is remembered in the
 * composition, so recompositions reuse the same instance.
 */
package app.di2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import coroutines.CoroutineScopeHolder;

import org.jetbrains.annotations.NotNull;

public final class ViewModelComposeKt {
    @NotNull
    public static final CoroutineScopeHolder rememberAppViewModel(androidx.compose.runtime.Composer composer) {
        // The outer group opened here must be closed after the inner one, which is why two
        // endReplaceableGroup calls follow in reverse order.
        composer.startReplaceableGroup(1865748406);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b_6);
        composer.startReplaceableGroup(-492369756);
        Object o = composer.rememberedValue();
        // Looked up once and kept in the composition afterwards.
        if (o == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            Object value = v11.b_2.a(context, DailyRewardRepository.class).getCoroutineScopeHolder();
            composer.updateRememberedValue(value);
            o = value;
        }
        composer.endReplaceableGroup();
        // On a first composition this is the freshly stored value; afterwards it is the remembered
        // one.
        CoroutineScopeHolder holder = (CoroutineScopeHolder) o;
        composer.endReplaceableGroup();
        return holder;
    }
}
