/*
 * View binding that exposes a RecyclerView, a TabLayout and a ViewPager2. getRoot() returns the
 * pager itself rather than a separate container.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabViewPagerBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabs;

  /**
   * The arguments come in list, tabs, pager order, which differs from the order in which the
   * fields are declared.
   */
  public TabViewPagerBinding(@NonNull RecyclerView list, @NonNull TabLayout tabs,
      @NonNull ViewPager2 pager) {
    this.list = list;
    this.tabs = tabs;
    this.pager = pager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return pager;
  }
}
