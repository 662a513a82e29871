/*
 * Supplies a rule-config callback that ignores its argument, passed to the debug section by
 * CameraScaffoldContent.
 */
package app.camera.compose

import com.eldatra.data.scan.api.models.drararo.drararo2.DraraRoRuleConfig

object DraraRoRuleNoOpAction : (DraraRoRuleConfig) -> Unit {

    override fun invoke(it: DraraRoRuleConfig) {
        // Ignores the config.
    }
}
