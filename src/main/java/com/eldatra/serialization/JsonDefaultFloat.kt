package com.eldatra.serialization

import com.squareup.moshi.JsonQualifier

/**
 * Missing/null Floats → `0f`.
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
public annotation class JsonDefaultFloat
