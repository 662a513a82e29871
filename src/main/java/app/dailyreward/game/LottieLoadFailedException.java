/*
 * Checked exception with a fixed message, handed to error reporters when the animation fails to
 * load.
 */
package app.dailyreward.game;

public final class LottieLoadFailedException extends Exception {
    public LottieLoadFailedException() {
        super("Daily Reward Lottie failed to load");
    }
}
