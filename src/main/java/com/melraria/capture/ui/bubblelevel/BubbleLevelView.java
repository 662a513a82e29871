/*
 * Draws a circular bubble level whose bubble drifts toward a point derived from the device's roll
 * and pitch. setOrientation turns the angles into a target inside a unit circle and tells a
 * listener when alignment changes. A Handler loop in run calls updatePhysics about every 16 ms to
 * move the bubble toward that target, then invalidates so onDraw paints the new position. Geometry
 * comes from setSize or onSizeChanged, and the loop only starts once that layout has been
 * computed. While the loop is stopped, setOrientation only stores the raw angles.
 */
package com.melraria.capture.ui.bubblelevel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import com.melraria.capture.DebugConfig;
import com.melraria.capture.R;
import com.melraria.capture.util.Logger2;

import java.text.DecimalFormat;

/**
 * View for rendering a bubble level to help the user position
 * the device to a known orientation.  To use, you first need
 * to specify the orientation by calling setOrientation.  You
 * specify the size of the level by calling setSize.  Passing false
 * to setAnimating starts animation once the size is known; passing
 * true stops it.
 */
public class BubbleLevelView extends View implements Runnable {
    /**
     * Dividing a sine by this value maps a 45-degree tilt to full deflection, e.g. a roll of 30
     * gives 0.5 / 0.7071, about 0.707.
     */
    private static final double SIN_45_DEGREES = Math.sin(Math.PI / 4.0);
	private LevelListener listener;
	private ThresholdChecker thresholdChecker;
	private Drawable markerDrawable;
	private Drawable bubbleDrawable;
	private Drawable debugDrawable;
	private Paint activePaint;
	private Paint inactivePaint;
	private Paint pressedPaint;
	private Paint markerPaint;
	private Paint debugPaint;
	private RectF ovalRect = new RectF();
	private Rect debugRect = new Rect();
	private Rect touchRect = new Rect();
	private DecimalFormat decimalFormat;
    /**
     * Last result from the threshold checker; while true the cutout uses the active paint and the
     * bubble is not drawn.
     */
    private boolean aligned;
    /**
     * True while the animation loop must not repost itself; setOrientation also skips its math
     * while it is set.
     */
    private boolean stopped;
    /**
     * Set once updateLayout has computed geometry for the current size; onSizeChanged clears it so
     * the next setSize recomputes.
     */
    private boolean sizeValid;
    private float pitch;
    private float roll;
	// Width and height of the view.
	private int viewWidth;
	private int viewHeight;
    // Size of the level square.
    private int minDimension;
    private int centerX;
    private int centerY;
    private int cutoutWidth;
    private int cutoutHeight;
    private int markerLength;
    /**
     * Set to the circle width and read only by updatePhysics as the speed gain, not as a drawn
     * size.
     */
    private double bubbleDiameter;
    /**
     * Current bubble center in view pixels, moved each frame by updatePhysics and reset to the
     * center by updateLayout.
     */
    private double bubbleX;
    private double bubbleY;
    private Handler handler;
    private long currentTime;
    private long lastUpdate;
    private double elapsedTime;
    /**
     * Each frame these hold the bubble's current position in normalized units, for comparison with
     * normX/normY.
     */
    private double targetX;
    private double targetY;
    private double velocityX;
    private double velocityY;
	/**
	 * Where the bubble should settle, in [-1, 1] on each axis after circle scaling; written by
	 * setOrientation, read by updatePhysics.
	 */
	private double normX;
    private double normY;
    private int innerWidth;
    private int innerHeight;
    private int innerLeft;
    private int innerTop;
    private int circleWidth;
    private int circleHeight;
    private int innerRight;
    private int innerBottom;
    private float absPitch;
    private float absRoll;
    private int debugTop;
    private int debugBottom;
    private int textWidth;
    private int textHeight;
    private int labelHeight;
    private int borderWidth;
    private int markerPadding;
    private int markerThickness;
    private int displayPadding;
	private double vectorLength;
	private double angle;
	private double scaleFactor;
    
    
    public BubbleLevelView(Context context, AttributeSet attrs) {
    	super(context, attrs);
    	// The Handler binds to the constructing thread's looper, so run and the invalidate inside
    	// it execute on that thread.
    	initialize(context, new Handler());
    }
    
	public BubbleLevelView(Context context) {
		super(context);
    	initialize(context, new Handler());
	}

	private void initialize(Context context, Handler handler) {
    	this.handler = handler;
    	bubbleDrawable = context.getResources().getDrawable(R.drawable.level_bubble);
    	markerDrawable = context.getResources().getDrawable(R.drawable.level_marker_lines);
    	debugDrawable = context.getResources().getDrawable(R.drawable.level_debug_info_bg);
    	decimalFormat = new DecimalFormat("00.0");
    	activePaint = new Paint();
    	activePaint.setColor(context.getResources().getColor(R.color.level_bg_active));
    	activePaint.setAntiAlias(true);
    	inactivePaint = new Paint();
    	inactivePaint.setColor(context.getResources().getColor(R.color.level_bg_inactive));
    	inactivePaint.setAntiAlias(true);
    	pressedPaint = new Paint();
    	pressedPaint.setColor(context.getResources().getColor(R.color.level_bg_pressed));
    	pressedPaint.setAntiAlias(true);
    	markerPaint = new Paint();
    	markerPaint.setColor(context.getResources().getColor(R.color.marker_lines));
    	markerPaint.setAntiAlias(true);
    	debugPaint = new Paint();
    	debugPaint.setColor(context.getResources().getColor(R.color.debug_red));
    	debugPaint.setAntiAlias(true);
    	debugPaint.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.debug_text_size));
    	debugPaint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL));
    	debugPaint.setTextAlign(Paint.Align.CENTER);
    	debugPaint.setStyle(Paint.Style.STROKE);
    	Rect textBounds = new Rect();
    	debugPaint.getTextBounds("00.0", 0, "00.0".length(), textBounds);
    	labelHeight = textBounds.height();
    	textHeight = textBounds.height();
    	textWidth = textBounds.width();
    	borderWidth = context.getResources().getDimensionPixelSize(R.dimen.level_border_width);
    	markerThickness = context.getResources().getDimensionPixelSize(R.dimen.marker_thickness);
    	markerPadding = context.getResources().getDimensionPixelSize(R.dimen.marker_padding);
    	displayPadding = context.getResources().getDimensionPixelSize(R.dimen.display_padding);
        // Starts stopped; the loop begins only when updateLayout marks the size valid.
        stopped = true;
        sizeValid = false;
    }

    public void setListeners(LevelListener listener, ThresholdChecker checker) {
    	this.listener = listener;
    	this.thresholdChecker = checker;
    }

	/**
	 * Release drawables to free up memory.
	 */
	public void releaseDrawables() {
		synchronized(this) {
			bubbleDrawable = null;
			markerDrawable = null;
			debugDrawable = null;
		}
	}

    @Override
    public void run() {
    	// Move the bubble for the time since the previous frame, then request a redraw.
    	updatePhysics();
        synchronized(this) {
            this.invalidate();
        }
        // Dropping any queued copy first keeps a single pending callback even if setAnimating
        // posted another.
        handler.removeCallbacks(this);
        if (!stopped) {
        	// The delay is what remains of a 16 ms frame measured from this frame's start, e.g. if
        	// the work took 3 ms the next run is posted 13 ms later.
        	handler.postDelayed(this, lastUpdate + 16 - System.currentTimeMillis());
        }
    }

    public void setAnimating(boolean value) {
    	// The loop can run only once geometry is known: false starts it when sizeValid is true,
    	// and true always stops it.
    	this.stopped = (!sizeValid || value);
    	if (!this.stopped) {
    		handler.postDelayed(this, 16);
    	}
    }

    public void setSize(int width, int height) {
        this.viewWidth = width;
        this.viewHeight = height;
        // Reduces to the smaller side, e.g. 1080 x 1920 gives 1080; the level is a square of that
        // size.
        this.minDimension = Math.min(Math.min(height, width), Math.max(height, width));
        if(!this.isInEditMode()) {
        	Logger2.log(this, "setSize", width, height, minDimension);
        }
        // Has no effect unless sizeValid was cleared, as onSizeChanged does.
        this.updateLayout();
    }

    private void updatePhysics() {
        currentTime = System.currentTimeMillis();
        // While lastUpdate is 0 no time has elapsed, so only the timestamp is recorded.
        if (lastUpdate > 0) {
            elapsedTime = (double) (currentTime - lastUpdate) / 1000.0d;
            // Normalize the bubble's position coordinates to get in range of [-1, +1] 
            targetX = (bubbleX * 2 - innerLeft - innerRight) / innerWidth;
            targetY = (bubbleY * 2 - innerTop - innerBottom) / innerHeight;
            // Compute next location using exponential smoothing
            velocityX = (normX - targetX) * bubbleDiameter;
            velocityY = (normY - targetY) * bubbleDiameter;
            bubbleY += velocityY * elapsedTime;
            bubbleX += velocityX * elapsedTime;
            // Prevent the bubble center position from running off the level
            int r = minDimension / 2 - cutoutWidth;
            double distance = Math.sqrt((centerX - bubbleX) * (centerX - bubbleX) + 
            		(centerY - bubbleY) * (centerY - bubbleY));
            if (distance > r) {
                // Inverse of the normalization above, turning normX/normY back into pixels.
                bubbleX = (normX * innerWidth + innerLeft + innerRight) / 2;
                bubbleY = (normY * innerHeight + innerTop + innerBottom) / 2;
            }
        }
        lastUpdate = currentTime;
    }

    /**
     * Relies on updateLayout having set ovalRect and the marker bounds; paints the cutout,
     * crosshair, bubble and then the optional debug overlay.
     */
    private void drawLevel(Canvas c) {
    	c.save();
    	// Set touch rectangle to the bubble bounds.
    	touchRect.set((int)(bubbleX - cutoutWidth), (int)(bubbleY - cutoutHeight), 
        		(int)(bubbleX + cutoutWidth), (int)(bubbleY + cutoutHeight));
    	// Draw the circular or oval cutout.
    	if (isPressed()) {
    		// The pressed state wins over alignment when choosing the fill.
    		c.drawOval(ovalRect, pressedPaint);
        }
        else if (aligned) {
    		c.drawOval(ovalRect, activePaint);
        }
        else {
    		c.drawOval(ovalRect, inactivePaint);
        }
        // Draw the marker drawable lines.
        markerDrawable.draw(c);
        // The four lines run from markerPadding inside the level's edge to markerLength from the
        // center, leaving the middle to the marker drawable.
        c.drawLine(
        		innerLeft + markerPadding, centerY, 
        		centerX - markerLength, centerY, 
        		markerPaint);
        c.drawLine(
        		centerX + markerLength, centerY,
        		innerRight - markerPadding, centerY,
        		markerPaint);
        c.drawLine(centerX, innerTop + markerPadding, 
        		centerX, centerY - markerLength,
        		markerPaint);
        c.drawLine(centerX, centerY + markerLength,
        		centerX, innerBottom - markerPadding,
        		markerPaint);
        // Draw the bubble drawable if not aligned.
        if(!aligned) {
        	// The bubble fills touchRect, a square of side 2 * cutoutWidth centered on
        	// bubbleX/bubbleY.
        	bubbleDrawable.setBounds(touchRect);
        	bubbleDrawable.draw(c);
        }
        // Draw the debug info if enabled.
        if (!isInEditMode() && DebugConfig.isEnabled()) {
        	// Draw a debug red border around the level.
        	Rect r = new Rect();
        	r.set(0, 0, getWidth(), getHeight());
        	c.drawRect(r, debugPaint);
        	// Draw debug info pills.
        	debugDrawable.setBounds(
        			debugRect.left - debugRect.width() / 2, 
        			debugRect.top, 
        			debugRect.right - debugRect.width() / 2, 
        			debugRect.bottom);
        	// The background is drawn twice, shifted half its width left and then right of center,
        	// one pill behind each value.
        	debugDrawable.draw(c);
        	debugDrawable.setBounds(
        			debugRect.left + debugRect.width() / 2, 
        			debugRect.top, 
        			debugRect.right + debugRect.width() / 2, 
        			debugRect.bottom);
        	debugDrawable.draw(c);
        	// Draw the debug text (roll and pitch).
        	c.drawText(
        			decimalFormat.format(absRoll), 
        			centerX - debugRect.width() / 2, 
        			debugRect.centerY() + textHeight/2, 
        			debugPaint);
        	// Roll appears left of center and pitch right, each formatted with at least two
        	// integer digits and one decimal.
        	c.drawText(
        			decimalFormat.format(absPitch), 
        			centerX + debugRect.width() / 2, 
        			debugRect.centerY() + textHeight/2, 
        			debugPaint);
        }
        c.restore();
    }

    private void updateLayout() {
    	// Runs once per size; the flag is set at the end, which also starts the animation.
    	if (!sizeValid) {
	        synchronized (this) {
	            // debugTop is one label height above the view's bottom and debugBottom one label
	            // height above that; the debug pills sit above debugBottom.
	            debugTop = viewHeight - labelHeight; 
	            debugBottom = debugTop - labelHeight; 
	            centerX = this.viewWidth / 2;
	            centerY = this.viewHeight / 2;
	            circleWidth = minDimension;
	            circleHeight = minDimension;
	            bubbleDiameter = 1.0f * circleWidth;
	            innerLeft = centerX - circleWidth / 2;
	            innerRight = centerX + circleWidth / 2;
	            innerTop = centerY - circleHeight / 2;
	            innerBottom = centerY + circleHeight / 2;
	            // The bubble's half-size is 16 percent of the circle width and markerLength 19
	            // percent, e.g. a 1080 px circle gives cutoutWidth 172 and markerLength 205 after
	            // truncation.
	            cutoutWidth = (int) (0.32d * circleWidth/2.0d);
	            cutoutHeight = (int) (cutoutWidth * 1.0d);
	            markerLength = (int) (0.38d * circleWidth/2.0);
	            // Travel span for the bubble center: the circle minus one bubble half-size and one
	            // border on each side.
	            innerWidth = circleWidth - cutoutWidth * 2 - borderWidth * 2;
	            innerHeight = circleHeight - cutoutHeight * 2 - borderWidth * 2; 
	            debugRect.set(
	            		centerX - textWidth / 2 - displayPadding, 
	            		debugBottom  - displayPadding*2 - textHeight  - labelHeight/2, 
	            		centerX + textWidth / 2 + displayPadding, 
	            		debugBottom - labelHeight/2);
	            // Set the rectangle bounds for the oval, inset
	            // by the cutout size.
	            ovalRect.set(
	            		innerLeft,
	            		innerTop,
	            		innerRight,
	            		innerBottom);
	            // Shrinks the oval by the bubble's half-size on every side, e.g. 0..1080 becomes
	            // 172..908 horizontally.
	            ovalRect.inset(cutoutWidth, cutoutHeight);
	            // Size the marker drawable around the center,
	            // extended by the marker thickness.
	            markerDrawable.setBounds(
	            		centerX - markerLength - markerThickness, 
	            		centerY - markerLength - markerThickness,
	            		centerX + markerLength + markerThickness, 
	            		centerY + markerLength + markerThickness);
	            // Position bubble in the center of the level.
	            bubbleX = (innerRight + innerLeft) / 2.0d;
	            bubbleY = (innerBottom + innerTop) / 2.0d;
	            if(!sizeValid) {
	            	sizeValid = true;
	            	// Starts the loop now that sizeValid is true.
	            	this.setAnimating(false);
	            }
	        }
    	}
    }

    /**
     * Angles are in degrees, as the Math.toRadians calls imply.
     */
    public void setOrientation(float pitch, float roll, float azimuth) {
    	this.pitch = pitch;
    	this.roll = roll;
        // Bail if animation off so don't waste CPU doing computations
        // that won't be used.
        if(!stopped) {
        	absRoll = Math.abs(roll);
			// Measure roll as x coordinate.
        	normX = Math.sin(Math.toRadians(roll)) / SIN_45_DEGREES;
			absPitch = Math.abs(pitch);
			// Measure pitch as y coordinate.
        	normY = Math.sin(Math.toRadians(pitch)) / SIN_45_DEGREES;
            // If roll/pitch out-of-range then bring inside range.
        	// Report pitch from 0 to 90 degrees on the device.
            if (absPitch > 90.0f) {
                // Folds pitch past vertical back, e.g. 120 becomes 60; magnitudes above 270 still
                // exceed 90 and are capped next.
                absPitch = 180.0f - absPitch;
            }
            if (absPitch > 90.0f) {
                absPitch = 90.0f;
            }
            if (absRoll > 90.0f) {
            	absRoll = 90.0f;
            }
            if (normX > 1.0d) {
                normX = 1.0d;
            }
            else if (normX < -1.0d) {
                normX = -1.0d;
            }
            if (normY > 1.0d) {
                normY = 1.0d;
            }
            else if (normY < -1.0d) {
                normY = -1.0d;
            }
            // Scale to circle.
            if(normX != 0 && normY != 0) {
            	vectorLength = Math.sqrt(normX * normX + normY * normY);
            	angle = Math.acos(Math.abs(normX) / vectorLength);
            	scaleFactor = 1 / Math.max(Math.abs(Math.cos(angle)),Math.abs(Math.sin(angle)));
            	normX = normX / scaleFactor;
            	normY = normY / scaleFactor;
            }
    		// Invoke listener when the orientation is within specified
    		// thresholds.
    		if(listener != null && thresholdChecker != null) {
    			// The checker receives the raw signed angles, not the clamped ones.
    			boolean result = thresholdChecker.check(pitch, roll);
    			if(result != aligned) {
    				// Only send on result change.
    				aligned = result;
    				// The listener fires only on a change, so repeated readings in the same state
    				// stay silent.
    				listener.onAlignmentChanged(result);
    			}
    		}
        }
    }

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    	if(!isInEditMode()) {
    		Logger2.log("BubbleLevelView", "onSizeChanged " + oldw + "x" + oldh + " -> " + w + "x" + h);
    	}
    	// Clearing the flag lets setSize recompute geometry for the new dimensions.
    	sizeValid = false;
		this.setSize(w, h);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		drawLevel(canvas);
	}

}
