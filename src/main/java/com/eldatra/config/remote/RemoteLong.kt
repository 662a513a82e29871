/*
 * Declares a long setting whose key and default value, 0 unless given, are fixed at construction.
 */
package com.eldatra.config.remote

import app.settings.model.SettingDefinition

abstract class RemoteLong(
    private val key: String,
    private val defaultValue: Long = 0
) : SettingDefinition {
    override fun getKey(): String = key

    override fun getDefaultValue(): Long = defaultValue
}
