// Stand-in for the Iterable SDK's configuration (com.iterable.iterableapi.IterableConfig): holds the
// in-app handler the app gives it.
package com.iterable.iterableapi;

public class IterableConfig {
    public final IterableInAppHandler inAppHandler;

    private IterableConfig(Builder builder) {
        inAppHandler = builder.inAppHandler;
    }

    public static class Builder {
        private IterableInAppHandler inAppHandler;

        public Builder setInAppHandler(IterableInAppHandler inAppHandler) {
            this.inAppHandler = inAppHandler;
            return this;
        }

        public IterableConfig build() {
            return new IterableConfig(this);
        }
    }
}
