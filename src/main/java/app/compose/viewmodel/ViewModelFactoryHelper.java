/*
 * Builds a b_2 factory for a g2_2 owner during composition, combining a Context read through the
 * composer with the owner's default ViewModelProvider factory.
 */
package app.compose.viewmodel;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.g2_2;
import androidx.lifecycle.z_2;

import a21.b_2;

import org.jetbrains.annotations.NotNull;

import y1.k_2;

public final class ViewModelFactoryHelper {
    public static final b_2 createDefaultFactory(@NotNull g2_2 owner, k_2 composer) {
        composer.w(1770922558);
        b_2 factory = null;
        // Owners that are not z_2 yield null, so callers must be ready for a null factory.
        if (owner instanceof z_2) {
            factory = h7.a_2.a((Context) composer.E(AndroidCompositionLocals_androidKt.b_6),
                    ((z_2) owner).getDefaultViewModelProviderFactory());
        }
        composer.K();
        return factory;
    }
}
