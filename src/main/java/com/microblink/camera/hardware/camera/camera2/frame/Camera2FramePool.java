/*
 * Wraps a generic ObjectPool of fixed capacity whose factory builds frames through
 * CameraFrameFactory. Each frame receives this pool, so its recycle returns it here, and obtain
 * casts the pooled object back to BaseCamera2Frame.
 */
package com.microblink.camera.hardware.camera.camera2.frame;

import com.microblink.camera.hardware.camera.frame.CameraFrameFactory;
import com.microblink.pool.ObjectPool;
import com.microblink.pool.PoolObject;
import com.microblink.pool.PoolObjectFactory;

public class Camera2FramePool {

    public ObjectPool objectPool = null;

    public Camera2FramePool(int capacity, CameraFrameFactory factory) {
        objectPool = new ObjectPool(new PoolObjectFactory() {
            @Override
            public PoolObject createPoolObject() {
                return factory.createCamera2Frame(Camera2FramePool.this);
            }
        }, capacity);
    }

    public BaseCamera2Frame obtain() {
        return (BaseCamera2Frame) objectPool.newObject();
    }

    public void recycle(BaseCamera2Frame frame) {
        objectPool.freeObject(frame);
    }
}
