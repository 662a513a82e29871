/*
 * Provides two static helpers: a null check that then returns an empty builder, and a builder call
 * that adds one s1_2 and builds.
 */
package au0

import kotlin.jvm.internal.Intrinsics

class q7_2 {
    companion object {
        @JvmStatic
        fun a(value: String?, expression: String?): StringBuilder {
            Intrinsics.checkNotNullExpressionValue(value, expression)
            return StringBuilder()
        }

        @JvmStatic
        fun b(id: Int, type: v1_2, builder: wx0.c_2.a_2): wx0.c_2 {
            builder.b(s1_2(id, type))
            return builder.a()
        }
    }
}
