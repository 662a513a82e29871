package com.eldatra.serialization

import com.squareup.moshi.JsonQualifier

/**
 * Missing/null Doubles → `0.0`.
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
public annotation class JsonDefaultDouble
