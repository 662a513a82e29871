/*
 * Declares an int setting whose key and default value, 0 unless given, are fixed at construction.
 */
package com.eldatra.config.remote

import app.settings.model.SettingDefinition

abstract class RemoteInt(
    private val key: String,
    private val defaultValue: Int = 0
) : SettingDefinition {
    override fun getKey(): String = key

    override fun getDefaultValue(): Int = defaultValue
}
