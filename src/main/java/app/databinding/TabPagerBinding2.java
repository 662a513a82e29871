/*
 * Holds a TabLayout and a ListenableViewPager as final fields and implements eb.a_2. The
 * constructor copies tabs and pager into those fields.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanlevan.lanlevan.fetchlib.views.viewpager.ListenableViewPager;
import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding2 implements eb.a_2 {
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ListenableViewPager pager;

  public TabPagerBinding2(@NonNull ConstraintLayout rootView, @NonNull TabLayout tabs,
      @NonNull ListenableViewPager pager) {
    this.tabs = tabs;
    this.pager = pager;
  }
}
