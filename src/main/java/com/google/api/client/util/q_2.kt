/*
 * Static helpers: an argument check that throws IllegalArgumentException, a hex-string decoder,
 * and a builder for a method signature string.
 */
package com.google.api.client.util

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.f5_2
import w41.ActivityModule
import java.lang.reflect.Method
import java.util.Locale

object q_2 {
    @JvmStatic
    fun c(value: Boolean, errorMessageTemplate: String, vararg errorMessageArgs: Any?) {
        if (!value) {
            throw IllegalArgumentException(f5_2.a(errorMessageTemplate, *errorMessageArgs))
        }
    }

    @JvmStatic
    fun a(str: String?): ByteArray = when {
        str.isNullOrEmpty() -> ByteArray(0)
        else -> str.lowercase(Locale.ENGLISH)
            .let {
                // Each pair of hex characters becomes one byte: "1F" gives 1 shl 4 or 15 = 31. An
                // odd trailing character is ignored.
                ByteArray(it.length / 2) { i ->
                    val first = i * 2
                    ((Character.digit(it[first], 16) shl 4) or
                            Character.digit(it[first + 1], 16)).toByte()
                }
            }
    }

    @JvmStatic
    fun b(method: Method): String {
        val params = method.parameterTypes.joinToString(prefix = "(", postfix = ")", separator = "") {
            ActivityModule.descriptorOf(it)
        }
        return method.name + params + ActivityModule.descriptorOf(method.returnType)
    }
}
