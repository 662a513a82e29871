package app.clubs.compose

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import app.clubs.compose.ClubsModuleFactory

// ─────────────────────────────────────────────────────────────────────────────
// [SourceFile] ClubsModule — CompositionLocal definition for ClubsModule.
// Defaults to a new ClubsModuleFactory when nothing is provided.
//
// Provides: ClubsModuleFactory
// ─────────────────────────────────────────────────────────────────────────────
object ClubsModule {
    /**
     * A static local: changing the provided value recomposes the whole subtree under the provider,
     * not only the readers, so it suits values that rarely change.
     */
    val clubsModule: ProvidableCompositionLocal<ClubsModuleFactory> =
        staticCompositionLocalOf {
            // Fallback when no provider is present.
            ClubsModuleFactory(0)
        }
}
