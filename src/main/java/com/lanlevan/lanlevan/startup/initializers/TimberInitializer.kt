package com.lanlevan.lanlevan.startup.initializers

import android.content.Context
import ya.b_2

class TimberInitializer : b_2<Unit> {
    /**
     * This initializer has no dependencies and an empty body, so it only serves as an ordering
     * anchor.
     */
    override fun a(): MutableList<Class<out b_2<*>>> = mutableListOf()

    override fun b(context: Context) {
    }
}
