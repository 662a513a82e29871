/*
 * Declares a boolean setting whose key and default value, false unless given, are fixed at
 * construction.
 */
package com.eldatra.config.remote

import app.settings.model.SettingDefinition

abstract class RemoteBoolean(
    private val key: String,
    private val defaultValue: Boolean = false
) : SettingDefinition {
    override fun getKey(): String = key

    override fun getDefaultValue(): Boolean = defaultValue
}
