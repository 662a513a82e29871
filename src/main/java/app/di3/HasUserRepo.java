/*
 * Requires getUserRepo, which returns a SoundPlayer from the implementing class.
 */
package app.di3;

import app.celebration.SoundPlayer;

public interface HasUserRepo {
    SoundPlayer getUserRepo();
}
