/*
 * Wraps a ScantronViewModel as a one-argument function that stores each DraraRoRuleConfig it
 * receives in the model's override cache.
 */
package com.lanlevan.lanlevan.scan.fragments

import com.eldatra.data.scan.api.models.drararo.drararo2.DraraRoRuleConfig
import scanviewmodels.ScantronViewModel

class DraraRoConfigSetter(val receiver: ScantronViewModel) : Function1<DraraRoRuleConfig, Unit> {
  override fun invoke(config: DraraRoRuleConfig) {
    return __setDraraRoConfig(config)
  }

  fun __setDraraRoConfig(config: DraraRoRuleConfig) {
    // A later call overwrites the config stored by an earlier call.
    this.receiver.draraRoRuleConfigOverrideCache.config = config
  }
}
