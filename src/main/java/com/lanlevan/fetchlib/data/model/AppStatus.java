/*
 * Holds an app version status and a set of enabled feature flags. Status maps the integers 0 to 2
 * to named states and uses UNKNOWN for null or any other value. The constructor copies the given
 * feature set, so later changes made by the caller have no effect here.
 */
package com.lanlevan.fetchlib.data.model;

import java.util.HashSet;
import java.util.Set;

public class AppStatus {

    public enum Status {

        UNKNOWN(null),
        CURRENT(0),
        OUTDATED(1),
        DEPRECATED(2);

        private final Integer value;

        Status(Integer value) {
            this.value = value;
        }

        public Integer getValue() {
            return value;
        }

        /**
         * This Integer overload sits beside the enum's generated valueOf(String). UNKNOWN's null
         * value is never matched by equals, so it is reached only through the fallback return.
         */
        public static Status valueOf(Integer asInt) {
            if (asInt != null) {
                for (Status status : Status.values()) {
                    if (asInt.equals(status.value)) {
                        return status;
                    }
                }
            }
            return UNKNOWN;
        }

    }

    public enum Feature {
        SHOPWELL,
        LIMIT
    }

    private final Status status;
    private final Set<Feature> enabledFeatures;

    public AppStatus(Status status, Set<Feature> enabledFeatures) {
        this.status = status;
        // A null set becomes an empty one, so isFeatureEnabled returns false instead of throwing.
        this.enabledFeatures = enabledFeatures == null ? new HashSet<>() : new HashSet<>(enabledFeatures);
    }

    public Status getStatus() {
        return status;
    }

    public boolean isFeatureEnabled(Feature feature) {
        return enabledFeatures.contains(feature);
    }

}
