package com.eldatra.config.remote

import app.settings.model.SettingDefinition

/**
 * Setting of String type whose default is empty unless a subclass passes another value.
 */
abstract class RemoteString(
    private val key: String,
    private val defValue: String = ""
) : SettingDefinition {
    override fun getKey(): String = key

    /**
     * This is empty unless the subclass passes defValue; DigDogWebViewUserAgent does not.
     */
    override fun getDefaultValue(): String = defValue
}
