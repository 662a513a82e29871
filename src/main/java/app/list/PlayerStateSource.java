/*
 * Gives access to playback state as MutableLiveData, item lists looked up per NavController as
 * LiveData, and a readiness check. The playback state's type is raw, so its value type is not
 * fixed by this interface.
 */
package app.list;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.fetch.list.ListItem;

import java.util.List;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;

public interface PlayerStateSource {
    @NotNull
    MutableLiveData getPlaybackState();

    @NotNull
    LiveData<List<ListItem>> getItemsFor(@NotNull NavController navController);

    boolean isPlayerReady();
}
