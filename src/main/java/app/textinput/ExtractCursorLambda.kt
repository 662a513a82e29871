/*
 * Singleton ImeAction handler that discards every action it receives.
 */
package app.textinput

public object ExtractCursorLambda : (ImeAction) -> Unit {
    override fun invoke(imeAction: ImeAction) : Unit {
        // Ignores the action
    }
}
