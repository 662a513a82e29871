/*
 * Marks that data has arrived for a player and may then notify its callback. The work runs inside
 * synchronized on the player and only when GeckoHlsPlayer.k returns true. Kind 2 sets the state's
 * e flag and kind 1 sets f. onDataArrived is called unless GeckoHlsPlayer.l returns true, and
 * checkInitDone runs last.
 */
package gecko.media;

import java.util.Objects;

import org.mozilla.gecko.media.GeckoHlsPlayer;

public final class PlayerDataArrivedRunnable implements Runnable {
    public final GeckoHlsPlayer.a_2 holder;
    public final int kind;

    public PlayerDataArrivedRunnable(int i, GeckoHlsPlayer.a_2 holder) {
        this.holder = holder;
        this.kind = i;
    }

    @Override
    public final void run() {
        GeckoHlsPlayer.a_2 holder = this.holder;
        int type = this.kind;
        GeckoHlsPlayer.b_2 component = GeckoHlsPlayer.j(holder.this$0);
        // This call runs before the lock is taken.
        GeckoHlsPlayer.q(GeckoHlsPlayer.o(component.this$0));
        GeckoHlsPlayer player;
        player = component.this$0;
        // Locking the player object orders these updates against other code synchronized on the
        // same player.
        synchronized (player) {
            if (GeckoHlsPlayer.k(component.this$0)) {
                GeckoHlsPlayer.c_2 state = GeckoHlsPlayer.n(component.this$0);
                if (type == 2) {
                    state.e = true;
                } else if (type == 1) {
                    state.f = true;
                } else {
                    Objects.requireNonNull(state);
                }
                if (!GeckoHlsPlayer.l(component.this$0)) {
                    GeckoHlsPlayer.m(component.this$0).onDataArrived();
                }
                component.this$0.checkInitDone();
            }
        }
    }
}
