package app.redemption.card

/**
 * Three small callbacks share this class; kind picks the branch, and any value besides 0 and 1
 * calls a supplier.
 */
class ValueLambda(
    val payload: Any,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = when (kind) {
        // Reads the item at the index; no content type is returned.
        0 -> {
            (payload as List<*>)[(value as Number).toInt()]
            null
        }
        1 -> {
            l3.w_2.f(value as l3.a0_2, payload as String)
            Unit
        }
        else -> (payload as Function0<*>).invoke() as p2.d_2
    }
}
