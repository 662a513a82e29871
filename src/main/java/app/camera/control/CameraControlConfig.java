/*
 * Immutable holder for a single CameraConfig given at construction.
 */
package app.camera.control;

import androidx.annotation.NonNull;

import camera2.CameraConfig;

public final class CameraControlConfig {

    @NonNull
    public final CameraConfig config;

    public CameraControlConfig(@NonNull CameraConfig config) {
        this.config = config;
    }
}
