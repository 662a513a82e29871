package com.microblink.camera.hardware.camera.camera2;

import com.microblink.camera.util.ProcessingQueue;
import com.microblink.threading.WorkQueue;

/**
 * Enum holding the shared instances of the {@link com.microblink.threading.WorkQueue } which will be used
 * for processing frames of base camera and full resolution frames.
 */
enum FrameThreadHolder {

    /**
     * Enum singleton: the JVM runs the constructor once, lazily on first access, so both queues
     * are created and started exactly once and shared by every camera.
     */
    INSTANCE;

    /**
     * Public and non-final, so any code can replace the queue the getters return.
     */
    public WorkQueue m_baseFrameQueue;
    public WorkQueue m_fullResolutionFrameQueue;

    FrameThreadHolder() {
        // create base frame processing handler
        ProcessingQueue baseFrameQueue = new ProcessingQueue("BaseCamera2Frame");
        // Started here so callers always receive a running queue.
        baseFrameQueue.start();
        m_baseFrameQueue = baseFrameQueue;

        // create full resolution frame processing handler
        ProcessingQueue processingQueue = new ProcessingQueue("Camera2FullResFrame");
        processingQueue.start();
        m_fullResolutionFrameQueue = processingQueue;
    }

    public WorkQueue getBaseFrameQueue() {
        return m_baseFrameQueue;
    }

    public WorkQueue getFullResolutionFrameQueue() {
        return m_fullResolutionFrameQueue;
    }
}
