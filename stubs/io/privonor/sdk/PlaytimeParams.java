// Stand-in for the Playtime SDK's catalog parameters (renamed io.privonor.sdk): the placement the catalog opens at.
package io.privonor.sdk;

public final class PlaytimeParams {
    public final String placement;

    private PlaytimeParams(String placement) {
        this.placement = placement;
    }

    public static final class Builder {
        private String placement;

        public Builder setPlacement(String placement) {
            this.placement = placement;
            return this;
        }

        public PlaytimeParams build() {
            return new PlaytimeParams(placement);
        }
    }
}
