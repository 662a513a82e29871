/*
 * Mutable holder for one DraraRoRuleConfig, null until assigned.
 */
package drararo.results;

import com.eldatra.data.scan.api.models.drararo.drararo2.DraraRoRuleConfig;

public final class DraraRoRuleHolder {

    public DraraRoRuleConfig ruleConfig;
}
