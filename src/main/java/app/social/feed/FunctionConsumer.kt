/*
 * Wraps a Kotlin function as a Java Consumer, forwarding each accept.
 */
package app.social.feed

import java.util.function.Consumer

class FunctionConsumer<T>(private val function: (T) -> Unit) : Consumer<T> {

    override fun accept(t: T) {
        function(t)
    }
}
