/*
 * Declares a double setting whose key and default value, 0.0 unless given, are fixed at
 * construction.
 */
package com.eldatra.config.remote

import app.settings.model.SettingDefinition

abstract class RemoteDouble(
    private val key: String,
    private val defaultValue: Double = 0.0
) : SettingDefinition {
    override fun getKey(): String = key

    override fun getDefaultValue(): Double = defaultValue
}
