package app.popup2

import app.compose.scope.ComposeScope
import app.compose.scope.ScopeKeys

/**
 * Function1 constant that sets [ScopeKeys.flagKey] to Unit in the given [ComposeScope].
 */
internal object ApplyDefaultSetting : Function1<ComposeScope, Unit> {
    /**
     * This is a stateless singleton, so every caller shares the same instance.
     */
    override fun invoke(scope: ComposeScope) {
        val s = ScopeKeys.flagKey
        scope.set(s, Unit)
    }
}
