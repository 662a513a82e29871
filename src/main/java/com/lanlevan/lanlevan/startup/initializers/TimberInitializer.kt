/*
 * Declares a startup initializer with no dependencies whose create does nothing;
 * FirebaseInitializer lists it as a dependency.
 */
package com.lanlevan.lanlevan.startup.initializers

import android.content.Context
import androidx.startup.Initializer

class TimberInitializer : Initializer<Unit> {
    override fun dependencies(): MutableList<Class<out Initializer<*>>> = mutableListOf()

    override fun create(context: Context) {
    }
}
