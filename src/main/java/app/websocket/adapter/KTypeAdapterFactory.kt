/*
 * Returns a StackTraceDeduper as the adapter when the raw class of the type is k_2, and throws
 * IllegalArgumentException for any other type.
 */
package app.websocket.adapter

import app.core.StackTraceDeduper
import subscription.getRawType
import y01.k_2
import y01.l_2
import java.lang.reflect.Type

class KTypeAdapterFactory : l_2.a_2 {
    override fun a(type: Type): l_2<Any, Any> {
        if (getRawType(type) != k_2::class.java) {
            throw IllegalArgumentException("$type is not supported.")
        }
        return StackTraceDeduper()
    }
}
