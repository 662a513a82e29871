/*
 * Checked exception carrying a fixed message about an animation load that took too long.
 */
package app.dailyreward.game;

public final class LottieLoadTimeoutException extends Exception {
    public LottieLoadTimeoutException() {
        super("Daily Reward Lottie took too long to load");
    }
}
