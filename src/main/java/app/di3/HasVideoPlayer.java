/*
 * Declares getVideoPlayer, whose implementations must supply a GoToPlayStore.
 */
package app.di3;

import playstore.GoToPlayStore;

public interface HasVideoPlayer {
    GoToPlayStore getVideoPlayer();
}
