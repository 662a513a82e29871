package com.eldatra.config.remote

import app.settings.model.SettingDefinition

/**
 * Setting of Boolean type whose default is false unless a subclass passes another value.
 */
abstract class RemoteBoolean(
    override  val key: String,
    override  val defaultValue: Boolean = false
) : SettingDefinition<Boolean, Boolean>
