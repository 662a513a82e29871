/*
 * Paging indicator bar built entirely in code. It has a skip label at the start, a next arrow and
 * a done label sharing the end slot, and a centred row of dot images. setCircles must run before
 * previous, next or setPosition, which otherwise throw IllegalStateException. The current index
 * draws its dot dark grey. Reaching the last index hides next and skip and shows done, and leaving
 * it swaps them back. Ids passed to disable go into a set that makeVisibleIfNecessary consults, so
 * disabled views stay hidden through these swaps. Position, dot count, hidden ids and disabled ids
 * are saved in a Bundle and restored by re-hiding views and rebuilding the dots.
 */
package com.lanlevan.fetchlib.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import androidx.annotation.IdRes;
import android.widget.Space;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanlevan.fetchlib.AndroidHelper;
import com.lanlevan.fetchlib.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BottomBarCirclesView extends RelativeLayout {

    /**
     * Bundle keys shared by onSaveInstanceState and onRestoreInstanceState.
     */
    private static final String CURRENT_KEY = "CURRENT_KEY";
    private static final String NUM_CIRCLES_KEY = "NUM_CIRCLES_KEY";
    private static final String SUPER_STATE_KEY = "SUPER_STATE";
    private static final String INVISIBLE_KEY = "INVISIBLE_KEY";
    private static final String DISABLED_KEY = "DISABLED_KEY";

    private TextView skip;
    private ImageView next;
    private TextView done;
    private LinearLayout circleHolder;
    private Listener listener;
    /**
     * Null until setCircles runs, and ensureProperlyConfigured tests exactly this.
     */
    private ImageView[] circles;
    /**
     * Index of the highlighted dot. setCircles does not reset it, so a rebuild keeps the
     * selection, and it must stay below the dot count.
     */
    private int current = 0;

    /**
     * Ids that must stay hidden. Every automatic reveal goes through makeVisibleIfNecessary, which
     * checks this set.
     */
    private Set<Integer> disabled = new HashSet<>();

    public BottomBarCirclesView(Context context) {
        super(context);
        init();
    }

    public BottomBarCirclesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BottomBarCirclesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(21)
    public BottomBarCirclesView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        int leftAnchor, rightAnchor;
        // On API 17 and later, START and END anchors mirror under right-to-left layouts. Older
        // versions fall back to fixed LEFT and RIGHT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            leftAnchor = RelativeLayout.ALIGN_PARENT_START;
            rightAnchor = RelativeLayout.ALIGN_PARENT_END;
        } else {
            leftAnchor = RelativeLayout.ALIGN_PARENT_LEFT;
            rightAnchor = RelativeLayout.ALIGN_PARENT_RIGHT;
        }

        skip = new TextView(getContext());
        LayoutParams skipLayout = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        skipLayout.addRule(leftAnchor, RelativeLayout.TRUE);
        skipLayout.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        skip.setLayoutParams(skipLayout);
        skip.setText(R.string.bbwc_skip);
        skip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        skip.setId(R.id.bottom_bar_circles_skip_id);
        skip.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSkip();
                }
            }
        });
        addView(skip);

        done = new TextView(getContext());
        LayoutParams doneLayout = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        doneLayout.addRule(rightAnchor, RelativeLayout.TRUE);
        doneLayout.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        done.setLayoutParams(doneLayout);
        done.setText(R.string.bbwc_done);
        done.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        // Done starts hidden because it overlaps next in the same end slot, and only one of them
        // is meant to show at a time.
        done.setVisibility(View.INVISIBLE);
        done.setId(R.id.bottom_bar_circles_done_id);
        done.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDone();
                }
            }
        });
        addView(done);

        next = new ImageView(getContext());
        LayoutParams nextLayout = new LayoutParams(
                AndroidHelper.dpToPx(getResources(), 30),
                AndroidHelper.dpToPx(getResources(), 30)
        );
        // Uses the same end anchor as done, so the two buttons replace each other in place.
        nextLayout.addRule(rightAnchor, RelativeLayout.TRUE);
        nextLayout.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        next.setLayoutParams(nextLayout);
        next.setImageResource(R.drawable.ic_arrow_right_dark_grey);
        next.setId(R.id.bottom_bar_circles_next_id);
        next.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onNext();
                }
            }
        });
        addView(next);

        circleHolder = new LinearLayout(getContext());
        LayoutParams circleHolderParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        circleHolderParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        // Aligning top and bottom to skip puts the dot row in skip's vertical band. This works
        // because skip's id was assigned before these rules were added.
        circleHolderParams.addRule(RelativeLayout.ALIGN_BOTTOM, skip.getId());
        circleHolderParams.addRule(RelativeLayout.ALIGN_TOP, skip.getId());

        circleHolder.setLayoutParams(circleHolderParams);
        circleHolder.setOrientation(LinearLayout.HORIZONTAL);
        circleHolder.setId(R.id.bottom_bar_circles_wrapper_id);
        addView(circleHolder);

        // The layout editor preview shows three dots, since no caller runs setCircles there.
        if (isInEditMode()) {
            setCircles(3);
        }
    }

    /**
     * Adds r circles to the bottom
     * @param r
     * @throws IllegalArgumentException if r is less than zero
     */
    public void setCircles(int r) throws IllegalArgumentException, IllegalStateException {
        // Only negative counts are rejected, and zero produces an empty row.
        if (r < 0) {
            throw new IllegalArgumentException("Must add at least one circle");
        }

        // Clearing the old dots lets setCircles be called again, for example from restore, without
        // stacking rows.
        if (circles != null) {
            circles = null;
            circleHolder.removeAllViews();
        }

        int circleSize = AndroidHelper.dpToPx(getResources(), 8);
        int spaceWidth = AndroidHelper.dpToPx(getResources(), 10);
        circles = new ImageView[r];

        for (int i = 0; i < circles.length; ++i) {
            // A 10dp spacer goes before every dot except the first. Three dots give dot, space,
            // dot, space, dot.
            if (i > 0) {
                Space space = new Space(getContext());
                space.setLayoutParams(new LinearLayout.LayoutParams(spaceWidth, 0));
                circleHolder.addView(space);
            }

            ImageView circle = new ImageView(getContext());
            circle.setLayoutParams(new LinearLayout.LayoutParams(circleSize, circleSize));
            circle.setImageResource(i == current ? R.drawable.circle_dark_grey : R.drawable.circle_medium_grey);
            circleHolder.addView(circle);
            circles[i] = circle;
        }

        // Gravity is set in place on each dot's existing params so the dots are centred vertically
        // in the row on the next layout.
        for (ImageView circle : circles) {
            ((LinearLayout.LayoutParams) circle.getLayoutParams()).gravity = Gravity.CENTER_VERTICAL;
        }

        // If the selection already sits on the last dot, for example r=3 with current=2, the bar
        // switches to done at once. Unlike setPosition, skip's visibility is not changed here.
        if (r == current + 1) {
            next.setVisibility(INVISIBLE);
            makeVisibleIfNecessary(done);
        }
    }

    /**
     * Registers a listener for clicks on the bar's buttons
     * @param listener
     * @see com.lanlevan.fetchlib.views.BottomBarCirclesView.Listener
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Disables a view from being enabled
     * @param id id of the view
     */
    public void disable(@IdRes int id) {
        // makeInvisible throws on an unknown id before the add, so only the four known ids ever
        // enter the set.
        makeInvisible(id);
        disabled.add(id);
    }

    /**
     * Enables a view if previously disabled
     * @param id of view to enable
     */
    public void enable(@IdRes int id) {
        // The id is removed first so that makeVisibleIfNecessary, reached through makeVisible, no
        // longer blocks the view.
        disabled.remove(id);
        makeVisible(id);
    }

    /**
     * Moves the selected location back one
     * @throws IllegalStateException If called with
     *  an index of 0
     */
    public void previous() {
        ensureProperlyConfigured();

        // At index 0 there is nothing earlier, so the call throws instead of wrapping around.
        if (current - 1 < 0) {
            throw new IllegalStateException("Cannot call previous when on first element");
        }

        // change position
        setPosition(current - 1);
    }

    /**
     * Moves the selected location forward one
     * @throws IllegalStateException If called on the last circle
     */
    public void next() {
        ensureProperlyConfigured();

        // On the last dot the done button is the way forward, so this throws.
        if (current + 1 >= circles.length) {
            throw new IllegalStateException("Must call done() not next() when moving from last element");
        }

        setPosition(current + 1);
    }

    /**
     * Sets circle position to new position
     * @param position that you are setting the circle to
     * @throws IllegalStateException If called before {@link com.lanlevan.fetchlib.views.BottomBarCirclesView#setCircles(int)}
     * @throws IllegalArgumentException If position is not lower than the count given to {@link com.lanlevan.fetchlib.views.BottomBarCirclesView#setCircles(int)}
     */
    public void setPosition(int position) throws IllegalStateException, IllegalArgumentException {
        ensureProperlyConfigured();

        // Only the upper bound is checked. With 4 dots, positions 0 to 3 pass and 4 throws.
        if (position >= circles.length) {
            throw new IllegalArgumentException("Position be higher than numCircles");
        }

        // The old dot is dimmed before current changes, so exactly one dot stays dark.
        circles[current].setImageResource(R.drawable.circle_medium_grey);
        current = position;
        circles[current].setImageResource(R.drawable.circle_dark_grey);

        // With 4 dots, moving to position 3 enters done mode.
        if (current == circles.length - 1) {
            // move to showing done
            next.setVisibility(INVISIBLE);
            skip.setVisibility(INVISIBLE);
            makeVisibleIfNecessary(done);
        } else if (done.getVisibility() == VISIBLE || disabled.contains(done.getId())) {
            // move out of showing done
            makeVisibleIfNecessary(next);
            makeVisibleIfNecessary(skip);
            done.setVisibility(INVISIBLE);
        }
    }

    public boolean hasPrevious() {
        // True once the selection is past the first dot.
        return current > 0;
    }

    private void ensureProperlyConfigured() throws IllegalStateException {
        // Every navigation method calls this guard first, so all of them need setCircles to have
        // run.
        if (circles == null) {
            throw new IllegalStateException(
                    "addCircles must be called before using buttons on " + getClass().getSimpleName()
            );
        }
    }

    /**
     * Maps the four known ids to their child views and throws IllegalArgumentException for any
     * other id.
     */
    private void makeVisible(@IdRes int id) {
        View view;
        if (id == R.id.bottom_bar_circles_skip_id) {
            view = this.skip;
        } else if (id == R.id.bottom_bar_circles_next_id) {
            view = this.next;
        } else if (id == R.id.bottom_bar_circles_done_id) {
            view = this.done;
        } else if (id == R.id.bottom_bar_circles_wrapper_id) {
            view = this.circleHolder;
        } else {
            throw new IllegalArgumentException("Unknown id in enable: " + id);
        }
        makeVisibleIfNecessary(view);
    }

    /**
     * Uses the same id mapping as makeVisible, but hides the view instead and does not consult the
     * disabled set.
     */
    private void makeInvisible(@IdRes int id) {
        View view;
        if (id == R.id.bottom_bar_circles_skip_id) {
            view = this.skip;
        } else if (id == R.id.bottom_bar_circles_next_id) {
            view = this.next;
        } else if (id == R.id.bottom_bar_circles_done_id) {
            view = this.done;
        } else if (id == R.id.bottom_bar_circles_wrapper_id) {
            view = this.circleHolder;
        } else {
            throw new IllegalArgumentException("Unknown id in disable: " + id);
        }
        view.setVisibility(INVISIBLE);
    }

    /**
     * Single gate for automatic reveals, so disabled ids are never shown here.
     */
    private void makeVisibleIfNecessary(View v) {
        if (!disabled.contains(v.getId())) {
            v.setVisibility(VISIBLE);
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // Records every child that is not VISIBLE, including done while it is waiting for the last
        // position. Restore re-hides all of them.
        ArrayList<Integer> invisibleIds = new ArrayList<>();
        if (skip.getVisibility() != VISIBLE) {
            invisibleIds.add(skip.getId());
        }

        if (next.getVisibility() != VISIBLE) {
            invisibleIds.add(next.getId());
        }

        if (done.getVisibility() != VISIBLE) {
            invisibleIds.add(done.getId());
        }

        if (circleHolder.getVisibility() != VISIBLE) {
            invisibleIds.add(circleHolder.getId());
        }

        Bundle bundle = new Bundle();
        bundle.putInt(CURRENT_KEY, current);
        // setCircles must have run before state is saved, because circles is dereferenced here.
        bundle.putInt(NUM_CIRCLES_KEY, circles.length);
        bundle.putIntegerArrayList(INVISIBLE_KEY, invisibleIds);
        bundle.putIntegerArrayList(DISABLED_KEY, new ArrayList<>(disabled));
        bundle.putParcelable(SUPER_STATE_KEY, super.onSaveInstanceState());
        return bundle;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (state == null) {
            super.onRestoreInstanceState(null);
        } else {
            // The cast assumes the state is the Bundle built by onSaveInstanceState.
            Bundle bundle = (Bundle) state;
            super.onRestoreInstanceState(bundle.getParcelable(SUPER_STATE_KEY));
            current = bundle.getInt(CURRENT_KEY);
            // Child references are looked up again by the fixed ids assigned in init.
            skip = (TextView) findViewById(R.id.bottom_bar_circles_skip_id);
            next = (ImageView) findViewById(R.id.bottom_bar_circles_next_id);
            done = (TextView) findViewById(R.id.bottom_bar_circles_done_id);
            circleHolder = (LinearLayout) findViewById(R.id.bottom_bar_circles_wrapper_id);

            // TODO should we persist disabled state at all?
            disabled = new HashSet<>(bundle.getIntegerArrayList(DISABLED_KEY));
            // Hidden ids are re-applied through makeInvisible, which throws on ids it does not
            // know. Null entries are skipped.
            List<Integer> hiddenButtons = bundle.getIntegerArrayList(INVISIBLE_KEY);
            if (hiddenButtons != null) {
                for (Integer invisibleViews : hiddenButtons) {
                    if (invisibleViews == null) continue;
                    makeInvisible(invisibleViews);
                }
            }
            // Rebuilding comes last so the restored current index is drawn dark. If that index is
            // the last one, setCircles also hides next and shows done unless done is disabled.
            setCircles(bundle.getInt(NUM_CIRCLES_KEY));
        }
    }

    /**
     * Every callback has an empty default body, so a subclass overrides only the buttons it cares
     * about.
     */
    public abstract static class Listener {

        public void onSkip() {}
        public void onNext() {}
        public void onDone() {}
    }
}
