/*
 * No-op callback; INSTANCE is a single reusable shared instance.
 */
package app.social.ui

class EmptyUnitCallback : () -> Unit {

    override fun invoke() {
        Unit
    }

    companion object {
        val INSTANCE = EmptyUnitCallback()
    }
}
