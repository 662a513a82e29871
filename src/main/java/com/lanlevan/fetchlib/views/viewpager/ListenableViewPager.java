/*
 * Extends ViewPager so that its pages can be looked up as fragments and page-selection callbacks
 * can be replayed or filtered. setAdapter accepts only QueryablePagerAdapter, which getFragmentAt
 * and getCurrentFragment depend on. Each listener added is also kept in a local list, so
 * forceCallListeners can call onPageSelected on all of them again. The restoring flag is raised
 * while state is restored, and IgnoreRestorePageChangeListener uses it to drop selections fired
 * then. enableScreenTracking and enableOnShowOnHide register such listeners.
 */
package com.lanlevan.fetchlib.views.viewpager;

import android.content.Context;
import android.os.Parcelable;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;

import com.lanlevan.fetchlib.AbstractFetchApplication;

import java.util.LinkedList;
import java.util.List;

import timber.log.Timber;

public class ListenableViewPager extends ViewPager {
    /**
     * True only while super.onRestoreInstanceState runs.
     */
    private boolean restoring = false;
    /**
     * Kept in step with ViewPager's own listeners by the add, remove and clear overrides.
     */
    private final List<OnPageChangeListener> pageChangedListeners = new LinkedList<>();

    public ListenableViewPager(Context context) {
        super(context);
    }

    public ListenableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void forceCallListeners() {
        // Reposts itself until the current fragment exists and is resumed, then calls
        // onPageSelected with the current item on each tracked listener.
        post(new Runnable() {
            @Override
            public void run() {
                if (getCurrentFragment() != null &&
                    (getCurrentFragment() == null || getCurrentFragment().isResumed())) {
                    for (OnPageChangeListener pageChangedListener : getPageChangedListeners()) {
                        pageChangedListener.onPageSelected(getCurrentItem());
                    }
                } else {
                    post(this);
                }
            }
        });
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        // Make sure that the fragment pager extends the correct base
        // This won't have weird runtime crashes that way
        if (!(adapter instanceof QueryablePagerAdapter)) {
            // Rejecting here means the later cast in getFragmentAt cannot fail for a wrong adapter
            // type.
            throw new IllegalArgumentException("PagerAdapter must extend " + QueryablePagerAdapter.class.getSimpleName());
        }

        super.setAdapter(adapter);
    }

    @Override
    public PagerAdapter getAdapter() {
        return super.getAdapter();
    }

    @Nullable
    public Fragment getFragmentAt(int position) {
        return ((QueryablePagerAdapter) getAdapter()).getItemAtPosition(position);
    }

    @Override
    public void setOnPageChangeListener(OnPageChangeListener listener) {
        // Blocked because the single-listener setter would bypass pageChangedListeners, and
        // forceCallListeners would miss it.
        throw new UnsupportedOperationException();
    }

    @Override
    public void addOnPageChangeListener(OnPageChangeListener listener) {
        super.addOnPageChangeListener(listener);
        pageChangedListeners.add(listener);
    }

    @Override
    public void removeOnPageChangeListener(OnPageChangeListener listener) {
        super.removeOnPageChangeListener(listener);
        pageChangedListeners.remove(listener);
    }

    @Override
    public void clearOnPageChangeListeners() {
        super.clearOnPageChangeListeners();
        pageChangedListeners.clear();
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        restoring = true;
        // ViewPager may select the saved position here and fire onPageSelected while the flag is
        // set.
        super.onRestoreInstanceState(state);
        restoring = false;
    }

    @Nullable
    public Fragment getCurrentFragment() {
        return getFragmentAt(getCurrentItem());
    }

    /**
     * Inner, not static, so it can read the pager's restoring flag.
     */
    public abstract class IgnoreRestorePageChangeListener extends SimpleOnPageChangeListener {
        @Override
        public final void onPageSelected(int pos) {
            if (restoring) {
                Timber.v("Ignoring onPageSelected at position %d", pos);
            } else {
                pageWasSelected(pos);
            }
        }

        abstract void pageWasSelected(int pos);
    }

    public OnPageChangeListener enableScreenTracking() {
        Timber.v("Screen Tracking Enabled");
        final IgnoreRestorePageChangeListener listener = new IgnoreRestorePageChangeListener() {
            @Override
            public void pageWasSelected(int pos) {
                // Null when the adapter has no fragment at pos, in which case nothing is tracked.
                final Fragment fragmentAt = getFragmentAt(pos);

                if (fragmentAt != null) {
                    Timber.v("Tracking screen at %d", pos);
                    ((AbstractFetchApplication) getContext().getApplicationContext()).trackScreenName(fragmentAt);
                }
            }
        };

        addOnPageChangeListener(listener);
        return listener;
    }

    public OnPageChangeListener enableOnShowOnHide() {
        final IgnoreRestorePageChangeListener listener = new IgnoreRestorePageChangeListener() {
            // Starts at the page that is current when the listener is created.
            private int currentPosition = getCurrentItem();

            @Override
            public void pageWasSelected(int pos) {
                Timber.v("Current Position: %d", currentPosition);
                // Moving from page 0 to page 2 hides 0 and then shows 2; selecting the same page
                // again only calls onShow.
                if (currentPosition != pos) {
                    ShowHideUtility.onHide(getFragmentAt(currentPosition));
                }

                currentPosition = pos;
                ShowHideUtility.onShow(getFragmentAt(currentPosition));
            }
        };

        addOnPageChangeListener(listener);
        return listener;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<OnPageChangeListener> getPageChangedListeners() {
        return pageChangedListeners;
    }
}
