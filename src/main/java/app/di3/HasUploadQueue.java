/*
 * Exposes a HapticController through its one method, getUploadQueue.
 */
package app.di3;

import app.haptic.HapticController;

public interface HasUploadQueue {
    HapticController getUploadQueue();
}
