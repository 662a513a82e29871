/*
 * Calls header.value() on each invocation rather than capturing one result.
 */
package compose.layout.lambda

class ValueProviderLambdaTwo constructor(
    val header: FriendsListHeader,
) : () -> Any {
    override fun invoke(): Any = header.value()
}
