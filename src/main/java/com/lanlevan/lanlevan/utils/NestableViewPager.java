/*
 * Wraps ViewPager so that every page is a Fragment looked up through a QueryablePagerAdapter, and
 * keeps its own copy of the registered page-change listeners so they can be replayed later through
 * forceCallListeners. A restoring flag is raised while saved state is reapplied, and listeners
 * built on IgnoreRestorePageChangeListener skip selections made during that window. The two enable
 * methods attach such listeners for screen tracking and for show/hide notifications, and return
 * them so callers can remove them. During measurement the pager takes the current fragment view's
 * natural height, either applying it at once or animating its layout height toward it.
 */
package com.lanlevan.lanlevan.utils;

import android.content.Context;
import android.os.Parcelable;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.lanlevan.fetchlib.AbstractFetchApplication;
import com.lanlevan.fetchlib.views.viewpager.QueryablePagerAdapter;
import com.lanlevan.fetchlib.views.viewpager.ShowHideUtility;
import com.lanlevan.lanlevan.interfaces.AdapterFinishUpdateCallback;

import java.util.LinkedList;
import java.util.List;

import timber.log.Timber;

public class NestableViewPager extends ViewPager implements AdapterFinishUpdateCallback {
    /**
     * True only while onRestoreInstanceState runs super; IgnoreRestorePageChangeListener reads it
     * to drop selections fired by the restore.
     */
    private boolean restoring;

    /**
     * Tracks the same listeners as the superclass through the overridden add, remove and clear
     * methods, so forceCallListeners can iterate them.
     */
    private final List<OnPageChangeListener> pageChangedListeners;

    /**
     * True while the height animation runs; onMeasure then skips recomputing the height, because
     * each animation frame calls requestLayout and would otherwise start another animation.
     */
    private Boolean mAnimStarted = false;

    public NestableViewPager(final Context context) {
        super(context);
        pageChangedListeners = new LinkedList<>();
        restoring = false;
    }

    public NestableViewPager(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        pageChangedListeners = new LinkedList<>();
        restoring = false;
    }

    /**
     * Replays onPageSelected for the current item to every tracked listener on a later loop pass,
     * once the current fragment exists and is resumed.
     */
    public void forceCallListeners() {
        this.post(new Runnable() {
            @Override
            public void run() {
                if (getCurrentFragment() != null && (getCurrentFragment() == null || getCurrentFragment().isResumed())) {
                    for (final OnPageChangeListener listener : getPageChangedListeners()) {
                        listener.onPageSelected(getCurrentItem());
                    }
                } else {
                    // Not ready yet, so the same runnable is posted again; it keeps retrying until
                    // the fragment is resumed.
                    NestableViewPager.this.post(this);
                }
            }
        });

    }

    @Override
    public void setAdapter(final PagerAdapter adapter) {
        // getFragmentAt casts the adapter unchecked, so any other adapter type is refused here.
        if (!(adapter instanceof QueryablePagerAdapter)) {
            throw new IllegalArgumentException(
                    "PagerAdapter must extend " + QueryablePagerAdapter.class.getSimpleName());
        }
        super.setAdapter(adapter);
    }

    @Override
    public PagerAdapter getAdapter() {
        return super.getAdapter();
    }

    @Nullable
    public Fragment getFragmentAt(final int index) {
        // Requires an adapter to be set; the result may be null, for example when the adapter
        // holds no fragment at that index.
        return ((QueryablePagerAdapter) getAdapter()).getItemAtPosition(index);
    }

    @Override
    public void setOnPageChangeListener(final OnPageChangeListener listener) {
        // Only the add/remove API is allowed, so the mirrored listener list never misses a
        // listener.
        throw new UnsupportedOperationException();
    }

    @Override
    public void addOnPageChangeListener(final OnPageChangeListener listener) {
        super.addOnPageChangeListener(listener);
        // Also registered with the superclass, so the listener gets normal paging events as well
        // as replays.
        pageChangedListeners.add(listener);
    }

    @Override
    public void removeOnPageChangeListener(final OnPageChangeListener listener) {
        super.removeOnPageChangeListener(listener);
        pageChangedListeners.remove(listener);
    }

    @Override
    public void clearOnPageChangeListeners() {
        super.clearOnPageChangeListeners();
        pageChangedListeners.clear();
    }

    @Override
    public void onRestoreInstanceState(final Parcelable state) {
        // Any onPageSelected dispatched while super restores the current item sees restoring as
        // true.
        restoring = true;
        super.onRestoreInstanceState(state);
        restoring = false;
    }

    @Nullable
    public Fragment getCurrentFragment() {
        return getFragmentAt(getCurrentItem());
    }

    public ViewPager.OnPageChangeListener enableScreenTracking() {
        Timber.v("Screen Tracking Enabled");
        // On each selection made outside a restore, the application reports the fragment at the
        // new position; positions with no fragment are not reported.
        final ViewPager.OnPageChangeListener pageListener = new IgnoreRestorePageChangeListener() {
            @Override
            public void pageWasSelected(int position) {
                final Fragment fragment = getFragmentAt(position);
                if (fragment != null) {
                    Timber.v("Tracking screen at %d", position);
                    ((AbstractFetchApplication) getContext().getApplicationContext())
                            .trackScreenName(fragment);
                }
            }
        };
        addOnPageChangeListener(pageListener);
        return pageListener;
    }

    public ViewPager.OnPageChangeListener enableOnShowOnHide() {
        final ViewPager.OnPageChangeListener pageListener = new IgnoreRestorePageChangeListener() {

            // Captured when the listener is built, so it starts at the page current when
            // enableOnShowOnHide is called.
            private int currentPosition = getCurrentItem();

            @Override
            public void pageWasSelected(int position) {
                Timber.v("Current Position: %d", currentPosition);
                // Selecting a different page hides the old one first; for example moving from 0 to
                // 2 calls onHide on fragment 0, then onShow on fragment 2. Reselecting the same
                // page only calls onShow.
                if (currentPosition != position) {
                    ShowHideUtility.onHide(getFragmentAt(currentPosition));
                }
                currentPosition = position;
                ShowHideUtility.onShow(getFragmentAt(currentPosition));
            }
        };
        addOnPageChangeListener(pageListener);
        return pageListener;
    }

    public List<OnPageChangeListener> getPageChangedListeners() {
        return pageChangedListeners;
    }

    /**
     * Inner class, so restoring is read from the enclosing pager; subclasses implement
     * pageWasSelected, and onPageSelected is final so the restore check cannot be bypassed.
     */
    public abstract class IgnoreRestorePageChangeListener extends ViewPager.SimpleOnPageChangeListener {

        abstract void pageWasSelected(int position);

        @Override
        public final void onPageSelected(int position) {
            if (restoring) {
                Timber.v("Ignoring onPageSelected at position %d", position);
            } else {
                pageWasSelected(position);
            }
        }
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, int heightMeasureSpec) {
        // A first normal pass, so the pager and its children are measured before the current page
        // height is read.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (!mAnimStarted && getAdapter() != null) {
            int height = 0;
            // Looks the child up through the current page's fragment view, since child order
            // need not match adapter position.
            final Fragment currentFragment = getCurrentFragment();
            View child = currentFragment != null ? currentFragment.getView() : null;
            if (child != null) {
                Timber.d("Child Not Null");
                // Measured with the incoming width and an UNSPECIFIED height to get the view's
                // natural height, which is then raised to at least the minimum height; with no
                // view the height stays 0.
                child.measure(widthMeasureSpec,
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = child.getMeasuredHeight();
                Timber.d("Measured Height: " + height);
                if (height < getMinimumHeight()) {
                    height = getMinimumHeight();
                }
            } else {
                Timber.d("Child Null");
            }

            int newHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            // When the layout height is nonzero and the requested spec differs from the target,
            // the height is animated instead of applied; this pass keeps the incoming spec.
            if (getLayoutParams().height != 0 && heightMeasureSpec != newHeight) {
                final int targetHeight = height;
                final int currentHeight = getLayoutParams().height;
                final int heightChange = targetHeight - currentHeight;

                Animation a = new Animation() {
                    @Override
                    protected void applyTransformation(float interpolatedTime,
                            Transformation t) {
                        if (interpolatedTime >= 1) {
                            getLayoutParams().height = targetHeight;
                        } else {
                            // For example, from 300 to 500 the change is 200; at time 0.5 the
                            // height is 300 + 100 = 400. The last frame sets exactly 500, avoiding
                            // truncation error from the int cast.
                            int stepHeight = (int) (heightChange * interpolatedTime);
                            getLayoutParams().height = currentHeight + stepHeight;
                        }
                        // Each frame triggers a new measure pass; mAnimStarted keeps those passes
                        // from starting another animation.
                        requestLayout();
                    }

                    @Override
                    public boolean willChangeBounds() {
                        return true;
                    }
                };

                a.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        mAnimStarted = true;
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        mAnimStarted = false;
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                a.setDuration(1000);
                startAnimation(a);

                mAnimStarted = true;
            } else {
                // Otherwise the pager is forced to exactly the fragment's height.
                heightMeasureSpec = newHeight;
            }
        }

        // The second pass applies the chosen height spec.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private boolean isSettingHeight = false;

    /**
     * Sizes the pager to its tallest attached child plus vertical padding; for example children of
     * 200 and 350 with padding 8 and 8 give 366. The flag guards against re-entry while the
     * measure runs and is cleared before returning.
     */
    public void setVariableHeight() {
        if (!isSettingHeight) {
            isSettingHeight = true;
            int width = MeasureSpec.makeMeasureSpec(getMeasuredWidth(),
                    MeasureSpec.EXACTLY);
            int maxHeight = 0;
            int wMeasure = width;
            int hMeasure = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            // Covers every attached child, including offscreen pages the pager keeps, measured at
            // the pager's current width with unlimited height.
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(wMeasure, hMeasure);
                int childHeight = child.getMeasuredHeight();
                if (childHeight > maxHeight)
                    maxHeight = childHeight;
            }
            int height = getPaddingTop() + maxHeight + getPaddingBottom();
            super.measure(width, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            requestLayout();
            isSettingHeight = false;
        }
    }

    /**
     * Implements the callback with no action, so adapter update notices do not affect the pager.
     */
    @Override
    public void onFinishUpdate() {

    }
}
