/*
 * Marks a runtime-retained Moshi JSON qualifier that selects the mutable missing-field set
 * adapter.
 */
package com.eldatra.data.receipt.api.utils

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
internal annotation class MutableMissingFieldsSet
