/*
 * Hand-written instance of the JsonDefaultBoolean annotation. It equals any other
 * JsonDefaultBoolean and hashes to 0, the value a member-less annotation must hash to.
 */
package com.eldatra.data.receipt.api.models.offer

import com.eldatra.serialization.JsonDefaultBoolean

internal class DefaultBooleanAnnotation : JsonDefaultBoolean {
    override fun equals(other: Any?): Boolean {
        return when {
            other is JsonDefaultBoolean -> true
            else -> false
        }
    }

    override fun hashCode(): Int = 0

    override fun toString(): String = "@com.eldatra.serialization.JsonDefaultBoolean()"

    override fun annotationType(): Class<out Annotation> =
        JsonDefaultBoolean::class.java
}
