// Stand-in: GeckoView's GeckoSessionSettings (not served): whether a session runs scripts and pauses media when inactive.
package org.mozilla.geckoview;

public class GeckoSessionSettings {
    public final boolean suspendMediaWhenInactive;
    public final boolean allowJavascript;

    private GeckoSessionSettings(boolean suspendMediaWhenInactive, boolean allowJavascript) {
        this.suspendMediaWhenInactive = suspendMediaWhenInactive;
        this.allowJavascript = allowJavascript;
    }

    public static class Builder {
        private boolean suspendMediaWhenInactive;
        private boolean allowJavascript = true;

        public Builder suspendMediaWhenInactive(boolean value) {
            suspendMediaWhenInactive = value;
            return this;
        }

        public Builder allowJavascript(boolean value) {
            allowJavascript = value;
            return this;
        }

        public GeckoSessionSettings build() {
            return new GeckoSessionSettings(suspendMediaWhenInactive, allowJavascript);
        }
    }
}
