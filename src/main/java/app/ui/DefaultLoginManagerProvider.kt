/*
 * Supplies the login manager from LoginManager.provide() on each invocation.
 */
package app.ui

object DefaultLoginManagerProvider : Function0<Any> {
    override fun invoke(): Any {
        return app.results.LoginManager.provide()
    }
}
