/*
 * Wraps a camera the caller opened and keeps its preview bound to this view's surface through
 * holder callbacks registered in the constructor. The caller owns the camera: this view starts and
 * restarts the preview but never releases it. setFrozen lets the caller stop surface changes from
 * restarting the preview.
 */
package com.zenreria.zdzq.view;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * Shows the camera preview; while frozen a surface change does not restart the preview, so the
 * last frame stays.
 */
public class MagnifierView extends SurfaceView implements SurfaceHolder.Callback {
    private final Camera camera;
    private boolean frozen;

    public MagnifierView(Context context, Camera camera) {
        super(context);
        this.camera = camera;
        getHolder().addCallback(this);
    }

    public void setFrozen(boolean frozen) {
        this.frozen = frozen;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            camera.setPreviewDisplay(holder);
            camera.setDisplayOrientation(90);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            // Failures are only logged, which leaves the surface blank instead of crashing the
            // screen.
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (frozen || holder.getSurface() == null) {
            return;
        }
        try {
            // The preview is stopped before the display is reattached, then started on the new
            // surface.
            camera.stopPreview();
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The activity releases the camera when it pauses or closes.
    }
}
