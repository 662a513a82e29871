/*
 * Holds the shortcut manager and flag repository for shortcut checks, and serves the repository as
 * its feature flags.
 */
package usecases

import app.websocket.events2.FeatureFlags
import app.websocket.events2.FlagsProvider
import semaphores.SemaphoreFlagRepository
import shortcuts.ShortcutManager
import shortcutimpl.ShortcutManagerImpl

class ShopShortcutConfig(
    shopShortcutManager: ShortcutManagerImpl,
    flagsUseCase: SemaphoreFlagRepository,
) : FlagsProvider {
    /**
     * Exposed as the interface type, and ShopShortcutCheck casts it back to the implementation.
     */
    val shortcutManager: ShortcutManager = shopShortcutManager
    val flagsUseCase: FeatureFlags = flagsUseCase

    override fun featureFlags(): FeatureFlags {
        return flagsUseCase
    }
}
