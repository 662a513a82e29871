/*
 * Hosts a SurfaceView that fills this group and starts a CameraSource on it only once a start has
 * been requested and the surface exists. start records the source and a pending flag, and
 * startIfReady is retried from start, onLayout and surfaceCreated, so whichever comes last starts
 * the camera. stop halts the source but keeps it for a later start, while release frees it and
 * drops the reference.
 */
package com.melraria.capture.ui.camera;

import android.content.Context;
import android.support.annotation.RequiresPermission;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.google.android.gms.vision.CameraSource;

import java.io.IOException;

public class CameraSourcePreview extends ViewGroup {
    private SurfaceView surfaceView;
    private boolean startPending = false;
    private boolean surfaceReady = false;
    private CameraSource cameraSource;

    public CameraSourcePreview(Context context, AttributeSet atts) {
        super(context, atts);
        this.surfaceView = new SurfaceView(context);
        this.surfaceView.getHolder().addCallback(new SurfaceCallback());
        this.addView(this.surfaceView);
    }

    @RequiresPermission("android.permission.CAMERA")
    public void start(CameraSource cameraSource) throws IOException, SecurityException {
        if(cameraSource == null) {
            // A null source stops the previous one before the reference is cleared.
            this.stop();
        }
        this.cameraSource = cameraSource;
        if(this.cameraSource != null) {
            this.startPending = true;
            this.startIfReady();
        }
    }

    public void stop() {
        if(this.cameraSource != null) {
            this.cameraSource.stop();
        }
    }

    public void release() {
        if(this.cameraSource != null) {
            this.cameraSource.release();
            this.cameraSource = null;
        }
    }

    @RequiresPermission("android.permission.CAMERA")
    private void startIfReady() throws IOException, SecurityException {
        // All three conditions must hold; the pending flag clears only after cameraSource.start
        // returns, so a thrown exception leaves the start pending for a later retry.
        if(this.startPending && this.surfaceReady && this.cameraSource != null) {
            this.cameraSource.start(this.surfaceView.getHolder());
            this.startPending = false;
        }
    }

    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;

        for(int i = 0; i < this.getChildCount(); ++i) {
            // Every child, here the SurfaceView, fills the whole group.
            this.getChildAt(i).layout(0, 0, width, height);
        }
        try {
            this.startIfReady();
        } catch (SecurityException e) {
            Log.e("CameraSourcePreview", "Do not have permission to start the camera", e);
        } catch (IOException e) {
            Log.e("CameraSourcePreview", "Could not start camera source.", e);
        }
    }

    private class SurfaceCallback implements SurfaceHolder.Callback {
        private SurfaceCallback() {
        }

        public void surfaceCreated(SurfaceHolder surface) {
            CameraSourcePreview.this.surfaceReady = true;
            try {
                CameraSourcePreview.this.startIfReady();
            } catch (SecurityException e) {
                Log.e("CameraSourcePreview", "Do not have permission to start the camera", e);
            } catch (IOException e) {
                Log.e("CameraSourcePreview", "Could not start camera source.", e);
            }

        }

        public void surfaceDestroyed(SurfaceHolder surface) {
            // A new surface must be created before the camera can start again.
            CameraSourcePreview.this.surfaceReady = false;
        }

        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }
    }
}
