package app.list;

import androidx.lifecycle.t0_2;
import androidx.lifecycle.y0_2;

import app.fetch.list.ListItem;

import java.util.List;

import navigation.NavController2;

import org.jetbrains.annotations.NotNull;

/**
 * Playback state, per-destination items and a readiness check for the player.
 */
public interface PlayerStateSource {
    @NotNull
    y0_2 getPlaybackState();

    @NotNull
    t0_2<List<ListItem>> getItemsFor(@NotNull NavController2 navController);

    boolean isPlayerReady();
}
