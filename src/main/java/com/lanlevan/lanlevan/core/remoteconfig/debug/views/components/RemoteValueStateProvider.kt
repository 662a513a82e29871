/*
 * Supplies sample SettingDefinition values for Compose previews, so a remote value row can be
 * drawn without a live config source. Each entry pairs a key with a fixed value, and the values
 * mix Boolean, Double and Int types.
 */
package com.lanlevan.lanlevan.core.remoteconfig.debug.views.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import app.settings.model.SettingDefinition

class RemoteValueStateProvider : PreviewParameterProvider<SettingDefinition> {
    /**
     * Holds only a key and an untyped default, which lets one sequence mix value types.
     */
    private data class PreviewRemoteValue(
        override val key: String,
        override val defaultValue: Any,
) : SettingDefinition

    /**
     * Each entry yields one preview, in sequence order; 1017 is the only Int.
     */
    override val values: Sequence<SettingDefinition> = sequenceOf(
        PreviewRemoteValue("smart_carousel_enabled", true),
        PreviewRemoteValue("haptic_enabled_on_launch", true),
        PreviewRemoteValue("launch_animation_speed", 0.5),
        PreviewRemoteValue("no_category_group_carousel_background", 1017),
        PreviewRemoteValue("hide_carousel_before_first_scan", false),
        PreviewRemoteValue("min_relevant_user_session_seconds", 10.0),
        PreviewRemoteValue("celebrate_birthday_rate", 1.0),
        PreviewRemoteValue("celebrate_low_rate", 1.0),
        PreviewRemoteValue("celebrate_mid_rate", 1.0),
        PreviewRemoteValue("celebrate_high_rate", 1.0),
        PreviewRemoteValue("max_idle_session_mins", 30.0),
        PreviewRemoteValue("do_debugger_detection_android", true),
)
}
