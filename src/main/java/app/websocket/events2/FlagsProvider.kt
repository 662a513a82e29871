package app.websocket.events2

/**
 * A holder of feature flags; hasAccess and accessFlow read the flags through it.
 */
interface FlagsProvider {
    val flagsUseCase: FeatureFlags

    /**
     * Returns flagsUseCase by default; an implementer can override it to hand out another
     * repository.
     */
    fun flagRepository(): FeatureFlags = flagsUseCase
}
