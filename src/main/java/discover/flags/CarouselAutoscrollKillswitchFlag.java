/*
 * Singleton feature flag whose only behaviour is reporting the lookup key
 * carousel_autoscroll_killswitch; share INSTANCE.
 */
package discover.flags;

import app.flags8.FeatureFlag;

import org.jetbrains.annotations.NotNull;

public final class CarouselAutoscrollKillswitchFlag implements FeatureFlag {

    public static final CarouselAutoscrollKillswitchFlag INSTANCE = new CarouselAutoscrollKillswitchFlag();

    @NotNull
    @Override
    public final String key() {
        return "carousel_autoscroll_killswitch";
    }
}
