/*
 * Cleans up a player effect: dispose releases the ExoPlayer held in playerState, if there is one,
 * and then passes the stored lifecycle observer to the owner's lifecycle through c.
 */
package app.player;

import androidx.lifecycle.l0_2;
import androidx.lifecycle.n0_2;
import androidx.media3.exoplayer.ExoPlayer;

import runtime.DisposableEffectResult;
import runtime.MutableState;

public final class PlayerLifecycleDisposable implements DisposableEffectResult {
    public final n0_2 lifecycleOwner;
    public final l0_2 lifecycleObserver;
    public final MutableState playerState;

    public PlayerLifecycleDisposable(n0_2 lifecycleOwner, ExoPlayerLifecycleObserver exoPlayerLifecycleObserver, MutableState mutableState) {
        this.lifecycleOwner = lifecycleOwner;
        this.lifecycleObserver = exoPlayerLifecycleObserver;
        this.playerState = mutableState;
    }

    @Override
    public final void dispose() {
        ExoPlayer value = (ExoPlayer) this.playerState.getValue();
        // The state may hold null, in which case release is skipped but the lifecycle call below
        // still runs.
        if (value != null) {
            value.release();
        }
        this.lifecycleOwner.getLifecycle().c(this.lifecycleObserver);
    }
}
