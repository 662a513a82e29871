package com.microblink.hardware.camera.frame;

import com.microblink.hardware.camera.camera1.Camera1Manager;
import com.microblink.hardware.camera.camera1.frame.BaseCamera1PreviewFrame;
import com.microblink.hardware.camera.camera1.frame.Camera1PreviewFramePool;
import com.microblink.hardware.camera.camera2.frame.BaseCamera2Frame;
import com.microblink.hardware.camera.camera2.frame.Camera2FramePool;

/**
 * Builds the camera1 and camera2 frame objects handed to the frame pools, so each pool can fill
 * its free list without knowing the concrete frame class.
 */
public interface CameraFrameFactory {

    /**
     * Creates a new camera2 frame.
     *
     * @return new instance of {@link BaseCamera2Frame}
     */
    BaseCamera2Frame createCamera2Frame(Camera2FramePool pool);

    /**
     * Creates a new camera1 preview frame.
     *
     * @return new instance of {@link BaseCamera1PreviewFrame}
     */
    BaseCamera1PreviewFrame createCamera1Frame(int bufferSize, int width, int height, Camera1PreviewFramePool framePool, Camera1Manager cameraManager);

}
