/*
 * Marks a map property so Moshi decodes it with DynamicCelebrationAdapter.
 */
package com.eldatra.serialization.dynamiccelebration

import com.squareup.moshi.JsonQualifier

@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class DynamicCelebration
