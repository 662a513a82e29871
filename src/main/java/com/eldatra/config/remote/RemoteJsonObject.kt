/*
 * Declares a setting that holds a JSON object as text, with "{}" as the default unless one is
 * given.
 */
package com.eldatra.config.remote

import app.settings.model.SettingDefinition

abstract class RemoteJsonObject(
    private val key: String,
    private val defaultValue: String = "{}"
) : SettingDefinition {
    override fun getKey(): String = key

    override fun getDefaultValue(): String = defaultValue
}
