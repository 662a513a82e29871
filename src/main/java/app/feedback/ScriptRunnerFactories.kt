package app.feedback

import scripts.ScriptRunner
import app.galsavex.SystemScriptRunnerFactory
import engine.runner.GeckoScriptRunnerFactory

/**
 * Provides the correct ScriptRunner, either the Gecko one or the system one.
 */
class ScriptRunnerFactories(
    val systemScriptRunnerFactory: SystemScriptRunnerFactory,
    val geckoScriptRunnerFactory: GeckoScriptRunnerFactory,
) {
    /**
     * Creates a Gecko script runner when [isGecko] is true, otherwise a system one.
     */
    fun createRunner(isGecko: Boolean): ScriptRunner {
        return if (isGecko) {
            // Only the Gecko runner is asked to create a browser view; the system runner is
            // created without one.
            geckoScriptRunnerFactory.create(createBrowserView = true)
        } else {
            systemScriptRunnerFactory.create(createBrowserView = false)
        }
    }
}
