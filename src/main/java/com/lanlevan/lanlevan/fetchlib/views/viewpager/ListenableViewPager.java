/*
 * ViewPager that copies every page change listener it registers into its own list, readable
 * through getPageChangedListeners. It accepts only QueryablePagerAdapter adapters, so
 * getCurrentFragment can fetch the fragment at the current index. setOnPageChangeListener throws,
 * so listeners enter only through add and remove, which keep both lists in step.
 */
package com.lanlevan.lanlevan.fetchlib.views.viewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lanlevan.fetchlib.views.viewpager.QueryablePagerAdapter;

import java.util.LinkedList;
import java.util.List;

import androidx.viewpager.widget.PagerAdapter;

public class ListenableViewPager extends ViewPager {
    /**
     * Duplicates are kept: adding a listener twice stores it twice, and each remove drops one
     * entry.
     */
    public final LinkedList<OnPageChangeListener> pageChangedListeners = new LinkedList<>();
    @Override
    public PagerAdapter getAdapter() {
        return super.getAdapter();
    }

    public Fragment getCurrentFragment() {
        int index = getCurrentItem();
        // Before an adapter is set, getAdapter returns null and this call throws.
        return ((QueryablePagerAdapter) getAdapter()).getItemAtPosition(index);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        // A null adapter also fails this check, so the adapter cannot be cleared this way.
        if (!(adapter instanceof QueryablePagerAdapter)) {
            throw new IllegalArgumentException("PagerAdapter must extend " + QueryablePagerAdapter.class.getSimpleName());
        }
        super.setAdapter(adapter);
    }

    public ListenableViewPager(Context context) {
        super(context);
    }

    public ListenableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void addOnPageChangeListener(OnPageChangeListener listener) {
        super.addOnPageChangeListener(listener);
        pageChangedListeners.add(listener);
    }

    @Override
    public final void removeOnPageChangeListener(OnPageChangeListener listener) {
        super.removeOnPageChangeListener(listener);
        pageChangedListeners.remove(listener);
    }

    @Override
    public void setOnPageChangeListener(OnPageChangeListener listener) {
        throw new UnsupportedOperationException();
    }

    public List<OnPageChangeListener> getPageChangedListeners() {
        return pageChangedListeners;
    }
}
