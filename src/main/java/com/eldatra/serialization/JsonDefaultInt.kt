package com.eldatra.serialization

import com.squareup.moshi.JsonQualifier

/**
 * Missing/null Ints → `0`.
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
public annotation class JsonDefaultInt
