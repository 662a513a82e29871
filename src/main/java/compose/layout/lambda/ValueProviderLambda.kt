/*
 * Puts off the header.value() call until invoked and repeats it on every invocation.
 */
package compose.layout.lambda

class ValueProviderLambda constructor(
    val header: FriendsListHeader,
) : () -> Any {
    override fun invoke(): Any = header.value()
}
