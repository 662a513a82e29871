package app.websocket.events2

/**
 * The flags a screen reads; the app hands in the semaphore flag repository, which answers
 * whether each feature flag is on.
 */
interface FeatureFlags
