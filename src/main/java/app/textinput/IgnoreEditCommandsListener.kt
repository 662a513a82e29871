/*
 * Singleton edit-command listener that accepts any list and ignores it.
 */
package app.textinput

public object IgnoreEditCommandsListener : (List<*>) -> Unit {
    override fun invoke(commands: List<*>) {
        // Do nothing
    }
}
