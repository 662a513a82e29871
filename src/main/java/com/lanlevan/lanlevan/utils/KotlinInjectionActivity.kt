/*
 * Open base activity that holds an AppInitializer, which is resolved from the Koin container the
 * first time the property is read.
 */
package com.lanlevan.lanlevan.utils

import android.annotation.SuppressLint
import androidx.appcompat.app.AppCompatActivity
import app.AppInitializer
import org.koin.android.ext.android.getKoin

@SuppressLint("Registered")
open class KotlinInjectionActivity: AppCompatActivity() {
    private val dependency: AppInitializer by lazy {
        getKoin().get()
    }
}
