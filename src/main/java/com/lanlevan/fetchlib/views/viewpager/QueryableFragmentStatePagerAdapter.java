/*
 * Extends FragmentStatePagerAdapter so that the fragment now at a position can be fetched.
 * instantiateItem stores a weak reference keyed by position, destroyItem clears it and drops it,
 * and getItemAtPosition reads it back. The lookup gives null when the position was never
 * instantiated, was destroyed, or its fragment has been garbage-collected.
 */
package com.lanlevan.fetchlib.views.viewpager;

import android.os.Parcelable;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.collection.SparseArrayCompat;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

/**
 * A {@link FragmentStatePagerAdapter} that keeps weak references to its fragments so they can be looked up by position.
 */
public abstract class QueryableFragmentStatePagerAdapter extends FragmentStatePagerAdapter implements QueryablePagerAdapter {
  /**
   * Weak references, so this map does not keep fragments alive by itself.
   */
  private final SparseArrayCompat<WeakReference<Fragment>> fragments = new SparseArrayCompat<>();

  public QueryableFragmentStatePagerAdapter(FragmentManager supportFragmentManager) {
    super(supportFragmentManager);
  }

  @Override
  public Fragment instantiateItem(ViewGroup container, int position) {
    final Fragment r = (Fragment) super.instantiateItem(container, position);
    // Replaces any earlier entry at the same position.
    fragments.put(position, new WeakReference<>(r));
    return r;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    super.destroyItem(container, position, object);
    // The reference is cleared before removal, so anyone still holding it also gets null.
    fragments.get(position).clear();
    fragments.remove(position);
  }

  @Nullable
  @Override
  public Fragment getItemAtPosition(int position) {
    final WeakReference<Fragment> reference = fragments.get(position);

    if (reference == null) {
      return null;
    }

    // Can still be null if the fragment was collected.
    return reference.get();
  }

  @Override
  public void restoreState(Parcelable state, ClassLoader loader) {
    // Saved fragment state is not restored
  }
}
