/*
 * A suspend Boolean callback that ignores its argument and does nothing.
 */
package social

class NoOpBooleanAction : suspend (Boolean) -> kotlin.Unit {
    override suspend fun invoke(value: Boolean): kotlin.Unit {
        // No-op
    }
}
