package app.auth.navigation

/**
 * typeHint 0 forwards a String. Any other value forwards an s2.c_2 and then calls v1 on it after
 * the callback returns. An argument of another type throws.
 */
class MessageForwarder(
    val typeHint: Int,
    val callback: Function1<*, Any?>,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(error: Any?) {
        when (typeHint) {
            0 -> {
                val errorMsg = error as String
                (callback as (String) -> Any?)(errorMsg)
            }
            else -> {
                val it = error as s2.c_2
                (callback as (s2.c_2) -> Any?)(it)
                it.v1()
            }
        }
    }
}
