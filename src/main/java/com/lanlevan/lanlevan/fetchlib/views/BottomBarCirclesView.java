/*
 * Builds a bottom bar for stepping through pages, with a skip label on the start side, a next
 * arrow and a done label sharing the end side, and a centered row of dots with one dot per page.
 * The constructor creates the four fixed children through initViews, and setCircles then adds the
 * dots, which setPosition needs first. On the last position, next and skip are hidden and done is
 * shown. showView will not reveal any id listed in disabledIds. The position, dot count and hidden
 * or disabled ids are saved to a Bundle and restored from it, and button clicks go to an optional
 * ButtonListener.
 */
package com.lanlevan.lanlevan.fetchlib.views;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.legacy.widget.Space;

import com.lanlevan.lanlevan.hop.R;
import com.lanlevan.lanlevan.utils.DimensionUtils;

import di.ServiceLocator;
import localization.StringResolver;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * BottomBarCirclesView is a {@link RelativeLayout} that displays in the center a series of
 * circles that represent the current position among a number of pages. On the left is a "skip"
 * button; on the right is a "next" imageButton that is replaced by a "done" button on the last
 * position.
 */
public class BottomBarCirclesView extends RelativeLayout {
    /**
     * One dot per page, indexed by position; it stays null until setCircles runs, which
     * ensureCircles checks.
     */
    public ImageView[] circles;
    public TextView doneButton;
    public TextView skipButton;
    public ImageView nextButton;
    public LinearLayout circlesWrapper;
    /**
     * Ids that showView refuses to make visible; hideById and direct setVisibility calls ignore
     * this set.
     */
    public Set<Integer> disabledIds = new HashSet<>();

    /**
     * Index of the dark dot, read by setCircles to color the new row, so its value at that call
     * decides which dot is dark.
     */
    public int currentPosition = 0;
    /**
     * May be null, and each click handler then drops the click.
     */
    public ButtonListener listener;

    /**
     * Field initializers run after super() and before initViews, so the labels set there can
     * already use this resolver.
     */
    public final StringResolver strings = (StringResolver) ServiceLocator.get(StringResolver.class);

    /**
     * A listener for button clicks
     */
    public static abstract class ButtonListener {
        /**
         * Called when the done label is clicked.
         */
        public abstract void onDone();

        /**
         * Called when the skip label is clicked.
         */
        public abstract void onSkip();

        /**
         * Called when the next arrow is clicked.
         */
        public abstract void onNext();
    }

    /**
     * No dots exist after construction, except in layout preview where initViews adds three.
     */
    public BottomBarCirclesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    /**
     * Guards setPosition, which indexes circles directly.
     */
    public final void ensureCircles() {
        if (circles == null) {
            throw new IllegalStateException("addCircles must be called before using buttons on "
                    + getClass().getSimpleName());
        }
    }

    public final void initViews() {
        // From API 17, start and end follow layout direction, so a right-to-left locale puts skip
        // on the right; older devices use fixed left and right.
        int first = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                ? RelativeLayout.ALIGN_PARENT_START
                : RelativeLayout.ALIGN_PARENT_LEFT;
        int second = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                ? RelativeLayout.ALIGN_PARENT_END
                : RelativeLayout.ALIGN_PARENT_RIGHT;
        skipButton = new TextView(getContext());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(first);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        skipButton.setLayoutParams(params);
        skipButton.setText(strings.getString("bbwc_skip"));
        skipButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        skipButton.setId(R.id.bottom_bar_circles_skip_id);
        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onSkip();
                }
            }
        });
        addView(skipButton);

        // Done shares the end-aligned slot with the next arrow and starts invisible, so at most
        // one of them is normally shown.
        doneButton = new TextView(getContext());
        RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params3.addRule(second);
        params3.addRule(RelativeLayout.CENTER_VERTICAL);
        doneButton.setLayoutParams(params3);
        doneButton.setText(strings.getString("bbwc_done"));
        doneButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        doneButton.setVisibility(INVISIBLE);
        doneButton.setId(R.id.bottom_bar_circles_done_id);
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onDone();
                }
            }
        });
        addView(doneButton);

        nextButton = new ImageView(getContext());
        // The arrow is a fixed 30dp square rather than wrapping its image.
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(
                DimensionUtils.dpToPx(30), DimensionUtils.dpToPx(30));
        params1.addRule(second);
        params1.addRule(RelativeLayout.CENTER_VERTICAL);
        nextButton.setLayoutParams(params1);
        nextButton.setImageResource(R.drawable.ic_arrow_right_dark_grey);
        nextButton.setId(R.id.bottom_bar_circles_next_id);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onNext();
                }
            }
        });
        addView(nextButton);

        circlesWrapper = new LinearLayout(getContext());
        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params2.addRule(RelativeLayout.CENTER_IN_PARENT);
        // Aligning top and bottom to skip gives the dot row the skip label's height, and this
        // needs skip's id set earlier.
        params2.addRule(RelativeLayout.ALIGN_BOTTOM, skipButton.getId());
        params2.addRule(RelativeLayout.ALIGN_TOP, skipButton.getId());
        circlesWrapper.setLayoutParams(params2);
        circlesWrapper.setOrientation(LinearLayout.HORIZONTAL);
        circlesWrapper.setId(R.id.bottom_bar_circles_wrapper_id);
        addView(circlesWrapper);

        // Layout preview shows three sample dots.
        if (isInEditMode()) {
            setCircles(3);
        }
    }

    /**
     * Maps one of the four child ids to its view and hides it; any other id throws, so saved ids
     * must come from these children.
     */
    public final void hideById(int id) {
        View view;
        if (id == R.id.bottom_bar_circles_skip_id) {
            view = skipButton;
        } else if (id == R.id.bottom_bar_circles_next_id) {
            view = nextButton;
        } else if (id == R.id.bottom_bar_circles_done_id) {
            view = doneButton;
        } else if (id == R.id.bottom_bar_circles_wrapper_id) {
            view = circlesWrapper;
        } else {
            throw new IllegalArgumentException("Unknown id in disable: " + id);
        }
        view.setVisibility(INVISIBLE);
    }

    /**
     * Only ever reveals the view and never hides it; a disabled id leaves visibility as it is.
     */
    public final void showView(View view) {
        if (!disabledIds.contains(view.getId())) {
            view.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // A null state goes straight to the superclass, and no fields change.
        if (state == null) {
            super.onRestoreInstanceState(null);
            return;
        }
        // The cast assumes the state is the Bundle built in onSaveInstanceState, with the same
        // keys.
        Bundle bundle = (Bundle) state;
        super.onRestoreInstanceState(bundle.getParcelable("SUPER_STATE"));

        currentPosition = bundle.getInt("CURRENT_KEY");

        // Children are looked up again by their fixed ids, so these fields point at the views in
        // the hierarchy.
        skipButton = (TextView) findViewById(R.id.bottom_bar_circles_skip_id);
        nextButton = (ImageView) findViewById(R.id.bottom_bar_circles_next_id);
        doneButton = (TextView) findViewById(R.id.bottom_bar_circles_done_id);
        circlesWrapper = (LinearLayout) findViewById(R.id.bottom_bar_circles_wrapper_id);
        disabledIds = new HashSet<>(bundle.getIntegerArrayList("DISABLED_KEY"));

        ArrayList<Integer> invisibleIds = bundle.getIntegerArrayList("INVISIBLE_KEY");
        if (invisibleIds != null) {
            for (Integer invisibleId : invisibleIds) {
                // Null entries are skipped because hideById needs an int.
                if (invisibleId == null) {
                    continue;
                }
                hideById(invisibleId);
            }
        }

        // Runs after currentPosition is restored, so the dark dot, and done on the last page,
        // match the saved position.
        setCircles(bundle.getInt("NUM_CIRCLES_KEY"));
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // Any child not VISIBLE, whether INVISIBLE or GONE, is recorded, and restore hides it as
        // INVISIBLE.
        ArrayList<Integer> invisibleIds = new ArrayList<>();
        if (skipButton.getVisibility() != VISIBLE) {
            invisibleIds.add(skipButton.getId());
        }
        if (nextButton.getVisibility() != VISIBLE) {
            invisibleIds.add(nextButton.getId());
        }
        if (doneButton.getVisibility() != VISIBLE) {
            invisibleIds.add(doneButton.getId());
        }
        if (circlesWrapper.getVisibility() != VISIBLE) {
            invisibleIds.add(circlesWrapper.getId());
        }

        Bundle bundle = new Bundle();
        bundle.putInt("CURRENT_KEY", currentPosition);
        // Reads circles.length, so the dot count saved is that of the latest setCircles call.
        bundle.putInt("NUM_CIRCLES_KEY", circles.length);
        bundle.putIntegerArrayList("INVISIBLE_KEY", invisibleIds);
        bundle.putIntegerArrayList("DISABLED_KEY", new ArrayList<>(disabledIds));
        bundle.putParcelable("SUPER_STATE", super.onSaveInstanceState());
        return bundle;
    }

    /**
     * Replaces any existing row; zero gives an empty row. Three dots produce five children: dot,
     * space, dot, space, dot.
     */
    public void setCircles(int numCircles) {
        if (numCircles < 0) {
            throw new IllegalArgumentException("Must add at least one circle");
        }

        // The old dots are removed so the rows do not pile up.
        if (circles != null) {
            circles = null;
            circlesWrapper.removeAllViews();
        }

        // Dots are 8dp circles separated by 10dp gaps.
        int circleHeight = DimensionUtils.dpToPx(8);
        int circleMargin = DimensionUtils.dpToPx(10);

        circles = new ImageView[numCircles];
        for (int i = 0; i < circles.length; i++) {
            // Spaces go only between dots, never before the first.
            if (i > 0) {
                Space spaceView = new Space(getContext());
                spaceView.setLayoutParams(new LinearLayout.LayoutParams(circleMargin, 0));
                circlesWrapper.addView(spaceView);
            }

            ImageView circle = new ImageView(getContext());
            circle.setLayoutParams(new LinearLayout.LayoutParams(circleHeight, circleHeight));
            // When currentPosition is outside the new range, no dot is dark.
            if (i == currentPosition) {
                circle.setImageResource(R.drawable.circle_dark_grey);
            } else {
                circle.setImageResource(R.drawable.circle_medium_grey);
            }

            circlesWrapper.addView(circle);
            circles[i] = circle;
        }

        // Centers each dot vertically within the wrapper, whose height follows the skip label.
        for (ImageView circle : circles) {
            ((LinearLayout.LayoutParams) circle.getLayoutParams()).gravity = Gravity.CENTER_VERTICAL;
        }

        // For example, 3 dots at position 2 hides next and shows done; unlike setPosition, skip
        // keeps its state, and next is never shown again here.
        if (numCircles == currentPosition + 1) {
            nextButton.setVisibility(INVISIBLE);
            showView(doneButton);
        }
    }

    public void setListener(ButtonListener listener) {
        this.listener = listener;
    }

    /**
     * A negative position fails on the array access after the upper-bound check.
     */
    public void setPosition(int position) {
        ensureCircles();
        if (position >= circles.length) {
            throw new IllegalArgumentException("Position be higher than numCircles");
        }
        // Reset previous position to grey
        boolean wasLast = currentPosition == circles.length - 1;
        // The old dot is greyed before the new one is darkened, so moving to the same position
        // leaves it dark.
        circles[currentPosition].setImageResource(R.drawable.circle_medium_grey);
        currentPosition = position;
        // Set current position to dark grey
        circles[position].setImageResource(R.drawable.circle_dark_grey);

        // On the last page only done remains, unless disabledIds blocks it.
        if (currentPosition == circles.length - 1) {
            nextButton.setVisibility(INVISIBLE);
            skipButton.setVisibility(INVISIBLE);
            showView(doneButton);
        } else if (wasLast || doneButton.getVisibility() == VISIBLE) {
            showView(nextButton);
            showView(skipButton);
            doneButton.setVisibility(INVISIBLE);
        }
    }
}
