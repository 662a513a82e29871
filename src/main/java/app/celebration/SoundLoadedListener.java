/*
 * Map-change callback that waits for one sound id to appear in SoundEffectManager's loaded-sound
 * map. It then plays that sound with the stored settings and unregisters itself.
 */
package app.celebration;

import androidx.databinding.ObservableMap;

import app.logging.Logger2;

public final class SoundLoadedListener extends ObservableMap.OnMapChangedCallback<ObservableMap<Integer, Integer>, Integer, Integer> {
    public final SoundEffectManager owner;
    public final FetchSoundEffectSettings settings;
    public final int streamId;

    public SoundLoadedListener(int streamId, SoundEffectManager soundEffectManager, FetchSoundEffectSettings fetchSoundEffectSettings) {
        this.streamId = streamId;
        this.owner = soundEffectManager;
        this.settings = fetchSoundEffectSettings;
    }

    @Override
    public final void onMapChanged(ObservableMap<Integer, Integer> sender, Integer key) {
        Number number = key;
        if (number != null) {
            int soundId = number.intValue();
            // Changes for other keys are ignored and leave the listener registered. Example: with
            // streamId 3, a change to key 3 mapped to 17 logs the mapping and calls playStream(17,
            // settings).
            if (this.streamId == soundId) {
                SoundEffectManager soundEffectManager = this.owner;
                if (sender != null) {
                    Logger2.broadcaster.logDebug("Loaded " + soundId + " to soundPool[" + sender.get(soundId) + "]");
                    Integer num = sender.get(soundId);
                    // A key with no mapped value is not played, but the listener is still removed
                    // below.
                    if (num != null) {
                        soundEffectManager.playStream(num.intValue(), this.settings);
                    }
                }
                // The listener is only needed until its sound has been loaded.
                soundEffectManager.getLoadedSoundIds().removeOnMapChangedCallback(this);
            }
        }
    }
}
