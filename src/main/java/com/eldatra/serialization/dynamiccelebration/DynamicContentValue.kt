/*
 * Holds one decoded dynamic value per kind: a whole number, a decimal, a user name that may be
 * null, or text.
 */
package com.eldatra.serialization.dynamiccelebration

sealed interface DynamicContentValue {
    data class Integer(val value: kotlin.Int) : DynamicContentValue
    data class Decimal(val value: Double) : DynamicContentValue
    data class Name(var value: kotlin.String?) : DynamicContentValue
    data class String(val value: kotlin.String) : DynamicContentValue
}
