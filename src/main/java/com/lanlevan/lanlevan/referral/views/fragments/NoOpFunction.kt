/*
 * A zero-argument function object whose invocation does nothing and returns Unit.
 */
package com.lanlevan.lanlevan.referral.views.fragments

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

object NoOpFunction : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Intentionally does nothing.
    }
}
