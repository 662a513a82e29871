/*
 * Shows a coach-mark tooltip: a message bubble with a triangle arrow pointing at a target view,
 * inside a full-screen overlay laid over the activity's content view. show() assigns ids and the
 * overlay's touch handling, then posts DrawWaitTask, which waits for the target's screen position
 * to settle before posting DrawTask to build and place the views. removeTooltip detaches the
 * tooltip, and the overlay too when it holds no other tooltip, then notifies the listener; touches
 * or an optional timer trigger it. Static id sets are shared by all instances.
 */
package com.lanlevan.fetchlib;

import android.app.Activity;
import android.os.Build;
import android.os.CountDownTimer;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.annotation.UiThread;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlevan.fetchlib.tracking.leanplum.StringManager;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

@UiThread
public class ToolTip {
    private static final String LOGTAG = "CoachMark";
    /**
     * Shared by every ToolTip: ids of overlays currently shown, which the remove-all touch path
     * walks, and ids of tooltip views. generateId keeps values in 0–999 and unique within each
     * set.
     */
    private static Set<Integer> parentCoachMarkIds = new HashSet<>();
    private static Set<Integer> toolTipIds = new HashSet<>();
    private final boolean isPlainText;
    private final boolean above;
    private final boolean shouldRemoveAll;
    @NonNull
    private final ViewGroup parentCoachMarkView;
    @NonNull
    private final ViewGroup parent;
    @NonNull
    private final LinearLayout toolTipView;
    @NonNull
    private final View pointTo;
    @NonNull
    private String message;
    private TextView messageTextView;
    @Nullable
    private CountDownTimer countDownTimer;
    @Nullable
    private final OnDismissListener dismissListener;

    public interface OnDismissListener {
        void onDismiss();
    }

    /**
     * Defaults are an HTML message, no timer (duration -1), placement below the view and no
     * remove-all. withActivity, withPointTo and withMessage must be called before build, because
     * the constructor and draw tasks dereference those values.
     */
    public static class Builder {
        private Activity activity;
        private View pointTo;
        private String message;
        private final StringManager stringManager;
        private boolean isPlainText = false;
        private boolean above;
        private long duration = -1;
        @Nullable
        private TimeUnit timeUnit = null;
        private boolean removeAll;
        @Nullable
        private OnDismissListener dismissListener;

        @Inject
        public Builder(StringManager stringManager) {
            this.stringManager = stringManager;
        }

        public Builder withActivity(@NonNull Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder withPointTo(@NonNull View pointTo) {
            this.pointTo = pointTo;
            return this;
        }

        /**
         * The resource is resolved now through the injected StringManager, so the text is fixed at
         * this call.
         */
        public Builder withMessage(@StringRes int resId) {
            this.message = stringManager.getString(resId);
            return this;
        }

        public Builder withMessage(@NonNull String message) {
            this.message = message;
            return this;
        }

        public Builder withPlainText() {
            isPlainText = true;
            return this;
        }

        public Builder withAbove(boolean above) {
            this.above = above;
            return this;
        }

        public Builder withDuration(long duration, TimeUnit timeUnit) {
            this.duration = duration;
            this.timeUnit = timeUnit;
            return this;
        }

        public Builder withRemoveAll(boolean removeAll) {
            this.removeAll = removeAll;
            return this;
        }

        public Builder withDismissListener(OnDismissListener listener) {
            this.dismissListener = listener;
            return this;
        }

        public ToolTip build() {
            return new ToolTip(activity, pointTo, message, isPlainText, above, duration, timeUnit, removeAll, dismissListener);
        }

        public ToolTip show() {
            ToolTip toolTip = build();
            toolTip.show();
            return toolTip;
        }
    }

    public ToolTip(@NonNull Activity activity, @NonNull View pointTo, @NonNull String message, boolean above) {
        this(activity, pointTo, message, false, above, -1, null, false, null);
    }

    public ToolTip(@NonNull Activity activity, @NonNull View pointTo, @NonNull String message, boolean isPlainText, boolean above, long duration, @Nullable TimeUnit timeUnit, boolean shouldRemoveAll, @Nullable OnDismissListener listener) {
        // parent is the activity's content view; the full-screen FrameLayout overlay made here is
        // later added to it and holds the tooltip view.
        parent = (ViewGroup) activity.findViewById(android.R.id.content);
        toolTipView = new LinearLayout(activity);
        parentCoachMarkView = new FrameLayout(parent.getContext());
        this.pointTo = pointTo;
        this.message = message;
        this.isPlainText = isPlainText;
        this.above = above;
        this.shouldRemoveAll = shouldRemoveAll;
        this.dismissListener = listener;
        if (duration > 0 && timeUnit != null) {
            // For example, 5 SECONDS becomes 5000 ms. The interval equals the total, so onFinish
            // removes the tooltip once; the timer is started only when the tooltip becomes
            // visible.
            final long ms = TimeUnit.MILLISECONDS.convert(duration, timeUnit);
            countDownTimer = new CountDownTimer(ms, ms) {
                @Override
                public void onTick(long l) {

                }

                @Override
                public void onFinish() {
                    removeTooltip();
                }
            };
        }
    }

    public void show() {
        final int parentId = generateId(parentCoachMarkIds);

        parentCoachMarkView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        parentCoachMarkView.setId(parentId);
        // The tag lets the remove-all path reach this ToolTip from its overlay view.
        parentCoachMarkView.setTag(this);
        parentCoachMarkView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // With remove-all, a touch removes every overlay still found under parent. The
                // loop walks a copy because removeTooltip may drop ids from parentCoachMarkIds
                // while it runs.
                if (shouldRemoveAll) {
                    final Set<Integer> toRemove = new HashSet<>();

                    for (final int x : new HashSet<>(parentCoachMarkIds)) {
                        final View prevParentCoachMark = parent.findViewById(x);
                        if (prevParentCoachMark != null) {
                            parentCoachMarkView.setOnTouchListener(null);
                            if (prevParentCoachMark.getTag() instanceof ToolTip) {
                                ((ToolTip) prevParentCoachMark.getTag()).removeTooltip();
                            }
                            toRemove.add(x);
                            parent.removeView(prevParentCoachMark);
                        }
                    }
                    parentCoachMarkIds.removeAll(toRemove);
                } else {
                    removeTooltip();
                }
                // Returning true consumes every touch, so views under the overlay receive none
                // while it is shown.
                return true;
            }
        });
        // The tooltip id is regenerated until it also differs from every overlay id, because
        // removeTooltip finds the tooltip by id inside the overlay; each rejected value is dropped
        // from toolTipIds first.
        int toolTipId = generateId(toolTipIds);
        while (parentCoachMarkIds.contains(toolTipId)) {
            toolTipIds.remove(toolTipId);
            toolTipId = generateId(toolTipIds);
        }
        toolTipView.setId(toolTipId);
        toolTipView.setOrientation(LinearLayout.VERTICAL);
        toolTipView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        parent.post(new DrawWaitTask());
    }

    /**
     * messageTextView is assigned in DrawTask.run, so this must not be called before drawing.
     * Plain text is set as is; otherwise the string is parsed as HTML, with flag 0 on Android N
     * and later.
     */
    public void setMessage(@NonNull String message) {
        this.message = message;
        if (isPlainText) {
            messageTextView.setText(message);
        } else {
            Spanned spanned;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                spanned = Html.fromHtml(message, 0);
            } else {
                spanned = Html.fromHtml(message);
            }
            messageTextView.setText(spanned, TextView.BufferType.SPANNABLE);
        }
    }

    /**
     * Draws random values in 0–999 until one is absent from ids, then records it in the set;
     * removing it later is up to the caller.
     */
    private int generateId(Set<Integer> ids) {
        int randomNumber;
        Random rand = new Random();
        randomNumber = rand.nextInt(1000);
        while (ids.contains(randomNumber)) {
            randomNumber = rand.nextInt(1000);
        }
        ids.add(randomNumber);
        return randomNumber;
    }

    public void removeTooltip() {
        // Acts only while the tooltip is still inside its overlay, so a later call from the timer
        // or another touch does nothing, and the listener fires once per removal.
        if (parentCoachMarkView.findViewById(toolTipView.getId()) != null) {
            toolTipView.setOnTouchListener(null);
            toolTipIds.remove(toolTipView.getId());
            parentCoachMarkView.removeView(toolTipView);
            View anyTooltips = null;
            // The overlay and its id are released only when no other id from the shared tooltip
            // set is found within it.
            for (final int id : toolTipIds) {
                anyTooltips = parentCoachMarkView.findViewById(id);
                if (anyTooltips != null) {
                    break;
                }
            }
            if (anyTooltips == null) {
                parent.removeView(parentCoachMarkView);
                parentCoachMarkIds.remove(parentCoachMarkView.getId());
            }
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
        }
    }

    private class DrawTask implements Runnable {
        final int statusBarHeightPx;
        final int[] pointToLocation;
        final int arrowWidth;

        DrawTask(int[] pointToLocation) {
            this.pointToLocation = pointToLocation;
            final Activity activity = (Activity) parent.getContext();
            statusBarHeightPx = AndroidHelper.getStatusBarHeight(activity.getWindow());
            arrowWidth = AndroidHelper.dpToPx(parent.getResources(), 30);
        }

        @Override
        public void run() {
            pointTo.getLocationOnScreen(pointToLocation);
            // Subtracting the status bar height turns the screen y into a top margin inside the
            // overlay.
            pointToLocation[1] -= statusBarHeightPx;
            final ImageView arrow = new ImageView(toolTipView.getContext());
            arrow.setImageResource(R.drawable.triangle_black);
            arrow.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            if (above) {
                arrow.setRotation(180);
            }
            final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(arrowWidth, arrowWidth);
            // Centers the arrow on pointTo: with x 100, width 200 and a 90 px arrow, the left
            // margin is 100 + |100 - 45| = 155, so the arrow spans 155–245 around the center at
            // 200.
            layoutParams.setMargins(pointToLocation[0] + Math.abs(pointTo.getWidth() / 2 - arrowWidth / 2), 0, 0, 0);
            if (!above) {
                layoutParams.topMargin += pointTo.getHeight();
            }
            arrow.setLayoutParams(layoutParams);
            final View messageView = LayoutInflater.from(toolTipView.getContext()).inflate(R.layout.coach_mark, toolTipView, false);

            messageTextView = (TextView) messageView.findViewById(R.id.coach_mark_message);
            setMessage(message);
            // The message comes first when above and the arrow first when below, which keeps the
            // arrow between the message and pointTo.
            if (above) {
                toolTipView.addView(messageView);
                toolTipView.addView(arrow);
            } else {
                toolTipView.addView(arrow);
                toolTipView.addView(messageView);
            }

            // The tooltip stays invisible until the posted pass below, because its height and the
            // arrow's height are known only after layout.
            toolTipView.setVisibility(View.INVISIBLE);
            parentCoachMarkView.addView(toolTipView);
            // The overlay is added only if it has no parent yet, since adding a view that already
            // has a parent throws.
            if (parentCoachMarkView.getParent() == null) {
                parent.addView(parentCoachMarkView);
            }
            parentCoachMarkView.post(new Runnable() {
                @Override
                public void run() {
                    // Above, top = y - tooltipHeight + arrowHeight/2: with y 500, height 200 and
                    // arrow 90 this gives 345, so the arrow overlaps the view's top by half its
                    // height. Below, top = y - arrowHeight/2.
                    if (above) {
                        ((FrameLayout.LayoutParams) toolTipView.getLayoutParams()).setMargins(0, pointToLocation[1] - toolTipView.getHeight() + (arrow.getHeight() / 2), 0, 0);
                    } else {
                        ((FrameLayout.LayoutParams) toolTipView.getLayoutParams()).setMargins(0, pointToLocation[1] - arrow.getHeight() / 2, 0, 0);
                    }
                    toolTipView.invalidate();
                    toolTipView.requestLayout();
                    toolTipView.setVisibility(View.VISIBLE);
                    toolTipView.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View view, MotionEvent motionEvent) {
                            removeTooltip();

                            return true;
                        }
                    });
                    if (countDownTimer != null) {
                        countDownTimer.start();
                    }
                }
            });
        }
    }
    /**
     * Polls pointTo's screen position every 10 ms, starting from a reading taken when show()
     * creates the task. It posts DrawTask, and stops reposting itself, once three runs in a row
     * see no change. After 101 runs it logs and gives up, leaving the tooltip undrawn.
     */
    private class DrawWaitTask implements Runnable {
        int numTimesCalled = 0;
        int numTimesCalledWithoutChange = 0;
        private int[] lastLocation = new int[2];
        private int[] currentLocation = new int[2];

        {
            pointTo.getLocationOnScreen(lastLocation);
        }

        @Override
        public void run() {
            if (numTimesCalled++ > 100) {
                Log.wtf(LOGTAG, "DrawWaitTask::run was called too many times without resolving");
                return;
            }

            pointTo.getLocationOnScreen(currentLocation);
            if (lastLocation[0] == currentLocation[0]
                    && lastLocation[1] == currentLocation[1]) {
                ++numTimesCalledWithoutChange;
            } else {
                numTimesCalledWithoutChange = 0;
            }
            if (numTimesCalledWithoutChange == 3) {
                pointTo.post(new DrawTask(currentLocation));
            } else {
                lastLocation[0] = currentLocation[0];
                lastLocation[1] = currentLocation[1];
                pointTo.postDelayed(this, 10);
            }
        }
    }
}
