/*
 * Relays the fragment's pause and resume to the pager's current page when that page implements
 * VisibilityAware, calling onHidden on pause and onShown on resume. The resumed flag is shared
 * with the retry runnable so retries stop once the fragment pauses.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

import app.pager.VisibilityAware;

import com.lanlevan.lanlevan.fetchlib.views.viewpager.ListenableViewPager;

public abstract class ViewPagerFragment extends InjectableSupportFragment {
    public boolean resumed;

    public abstract ListenableViewPager getViewPager();

    public void onPause() {
        super.onPause();
        this.resumed = false;
        Fragment currentFragment = getViewPager().getCurrentFragment();
        if (currentFragment != null && (currentFragment instanceof VisibilityAware)) {
            ((VisibilityAware) currentFragment).onHidden();
        }
    }

    public void onResume() {
        super.onResume();
        this.resumed = true;
        // Retries on the pager until its current page is available
        new Runnable() {
            public final void run() {
                if (ViewPagerFragment.this.resumed) {
                    if (ViewPagerFragment.this.getViewPager().getCurrentFragment() != null) {
                        Fragment currentFragment = ViewPagerFragment.this.getViewPager().getCurrentFragment();
                        if (currentFragment != null && (currentFragment instanceof VisibilityAware)) {
                            ((VisibilityAware) currentFragment).onShown();
                            return;
                        }
                        // A page that exists but is not VisibilityAware ends the retries without
                        // any callback.
                        return;
                    }
                    // No page yet: posts this same runnable to the pager, so it checks again on a
                    // later pass until a page appears or onPause clears resumed.
                    ViewPagerFragment.this.getViewPager().post(this);
                }
            }
        }.run();
    }

    public ViewPagerFragment() {
    }

    public ViewPagerFragment(Boolean firstOption) {
        super(firstOption);
    }
}
