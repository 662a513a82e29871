// Stand-in: Fabric Crashlytics, which no registry here serves; it hands each logged exception on to Firebase Crashlytics.
package com.crashlytics.android

import com.google.firebase.crashlytics.FirebaseCrashlytics

object Crashlytics {
    /** Records [throwable] as a non-fatal report of the default app's Crashlytics. */
    @JvmStatic
    fun logException(throwable: Throwable) = FirebaseCrashlytics.getInstance().recordException(throwable)
}
