package com.eldatra.serialization

import com.squareup.moshi.JsonQualifier

/**
 * Missing/null booleans → `false`.
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
public annotation class JsonDefaultBoolean
