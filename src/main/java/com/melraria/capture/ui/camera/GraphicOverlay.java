package com.melraria.capture.ui.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/** A view which renders a series of custom graphics to be overlayed on top of an associated preview
 * (i.e., the camera preview).  The creator can add graphics objects, update the objects,
 * and remove them, triggering the appropriate drawing and invalidation within the view.<br>
 * <br>
 * Supports scaling graphics from the preview size images.<br>
 * <br>
 * This class is a view that is stacked on top of a camera preview. 
 */
public class GraphicOverlay<T extends GraphicOverlay.Graphic> extends View {
    private final Object lock = new Object();
    private int previewWidth;
    private int previewHeight;
    private float widthScale = 1.0F;
    private float heightScale = 1.0F;
    private int cameraFacing = 0;
    /**
     * With a HashSet the draw order is unspecified, and equal graphics are stored once.
     */
    private Set<T> graphics = new HashSet<T>();
    private T firstGraphic;

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Adds a graphic object to the overlay view and immediately invalidates
     * the view to trigger a redraw to show the graphic.
     */
    public void addGraphic(T graphic) {
        synchronized (this.lock) {
            graphics.add(graphic);
            // firstGraphic is the earliest graphic added while none was set.
            if(this.firstGraphic == null) {
                this.firstGraphic = graphic;
            }
        }
        // postInvalidate allows adding and removing from threads other than the UI thread.
        postInvalidate();
    }

    /**
     * Removes the specified graphic object.
     */
    public void removeGraphic(T graphic) {
        synchronized (this.lock) {
            graphics.remove(graphic);
            if(this.firstGraphic != null && this.firstGraphic.equals(graphic)) {
                // firstGraphic stays null even if other graphics remain; the next added graphic
                // becomes first.
                this.firstGraphic = null;
            }
        }
        postInvalidate();
    }

    /**
     * Returns the first graphic object.
     */
    public T getFirstGraphic() {
        synchronized (this.lock) {
            return this.firstGraphic;
        }
    }

    /**
     * Renders all graphics on the overlay view.
     */
	@Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Holding the lock while drawing makes add and remove from other threads wait until the
        // frame is done.
        synchronized (this.lock) {
            // With an unknown preview size the scales keep their last values, initially 1. A 1080
            // px wide canvas over a 720 px preview gives widthScale 1.5.
            if(this.previewWidth != 0 && this.previewHeight != 0) {
                this.widthScale = (float)canvas.getWidth() / (float)this.previewWidth;
                this.heightScale = (float)canvas.getHeight() / (float)this.previewHeight;
            }
            Iterator iter = this.graphics.iterator();
            while (iter.hasNext()) {
                T graphic = (T)iter.next();
                graphic.draw(canvas);
            }
        }
    }

    /** Base class for a custom graphics object to be rendered within the graphics overlay.
     * Subclass this and implement the {@link Graphic#draw(Canvas)} method to define
     * the graphics element.  Add instances to the overlay using {@link GraphicOverlay#addGraphic(Graphic)}. */
    public abstract static class Graphic {
        private GraphicOverlay mOverlay;

        public Graphic(GraphicOverlay overlay) {
            this.mOverlay = overlay;
        }

        public abstract void draw(Canvas canvas);

        public float scaleX(float horizontal) {
            return horizontal * this.mOverlay.widthScale;
        }

        public float scaleY(float vertical) {
            return vertical * this.mOverlay.heightScale;
        }

        public float translateX(float x) {
            // Facing 1 mirrors horizontally: with width 1080 and scale 1.5, x = 100 maps to 1080 -
            // 150 = 930.
            if(this.mOverlay.cameraFacing == 1) {
                return (float)this.mOverlay.getWidth() - this.scaleX(x);
            } else {
                return this.scaleX(x);
            }
        }

        public float translateY(float y) {
            return this.scaleY(y);
        }

        public void postInvalidate() {
            this.mOverlay.postInvalidate();
        }
    }
}
