/*
 * A single-getter contract: getExperiments yields the implementer's ImpressionState object.
 */
package app.di3;

import impressions.ImpressionState;

public interface HasExperiments {
    ImpressionState getExperiments();
}
