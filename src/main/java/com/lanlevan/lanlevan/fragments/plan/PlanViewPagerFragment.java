/*
 * Hosts the plan screen: a tabbed view pager whose first page is the shopping list and second is
 * recipe inspiration, with tab titles taken from an injected string manager. Injection happens in
 * onAttach, and the views are bound and the pager adapter built in onViewCreated. The action bar
 * is set up on every resume. Page changes and resumes invalidate the options menu, which this
 * fragment replaces with a recipe menu whose icon opens the recipe box. goToListFragment lets
 * other code switch back to the first tab.
 */
package com.lanlevan.lanlevan.fragments.plan;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanlevan.fetchlib.fragments.ChooserDialogFragment;
import com.lanlevan.fetchlib.fragments.ListenableViewPagerFragment;
import com.lanlevan.fetchlib.tracking.leanplum.StringManager;
import com.lanlevan.fetchlib.views.viewpager.ListenableViewPager;
import com.lanlevan.fetchlib.views.viewpager.QueryableFragmentStatePagerAdapter;
import com.lanlevan.lanlevan.R;
import com.lanlevan.lanlevan.activities.main.MainActivity;
import com.lanlevan.lanlevan.utils.UiHelper;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

import timber.log.Timber;

public class PlanViewPagerFragment extends ListenableViewPagerFragment implements ChooserDialogFragment.Listener {

    @BindView(R.id.save_tablayout)
    TabLayout tabLayout;

    @BindView(R.id.save_viewPager)
    ListenableViewPager viewPager;
    @Inject StringManager stringManager;

    public PlanViewPagerFragment() {
    }

    @Override public void onAttach(Context context) {
        // Injection runs before super so stringManager is set before any later lifecycle step
        // reads it, including the adapter built in onViewCreated.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Without this, the fragment's onCreateOptionsMenu and onOptionsItemSelected would not be
        // called.
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.fragment_plan_view_pager, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The casts assume the host is MainActivity with a support action bar. Any failure is only
        // printed, leaving the bar unchanged.
        try {
            ((MainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            ((MainActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(false);
            ((MainActivity) getActivity()).getSupportActionBar().setTitle(R.string.plan_title);
            getActivity().invalidateOptionsMenu();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // The child fragment manager keeps the page fragments scoped to this fragment rather than
        // to the activity.
        viewPager.setAdapter(new PlanPagerAdapter(getChildFragmentManager(), getResources()));
        tabLayout.setupWithViewPager(viewPager);
        viewPager.enableOnShowOnHide();
        viewPager.enableScreenTracking();
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(final int position) {
                // Rebuilds the menu on every tab switch.
                getActivity().invalidateOptionsMenu();
            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();

    }

    /**
     * Gives the base class the pager it listens to.
     */
    @Override protected ListenableViewPager getViewPager() {
        return viewPager;
    }

    @Override public void onChoiceSelected(final int choice) {
        Timber.d("Plan View Pager: onchoiceselected - " + choice);
    }

    public void goToListFragment() {
        // Posting defers the page change to the pager's message queue, so it runs after any
        // pending layout or adapter setup. Position 0 is the shopping list.
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                viewPager.setCurrentItem(0);
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        // Clearing first removes entries added by the activity or an earlier inflation, so only
        // the recipe menu shows.
        menu.clear();
        inflater.inflate(R.menu.recipe_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case R.id.recipe_icon:
                UiHelper.loadFragmentIntoMainContainer(getActivity(),
                        RecipeBoxFragment.newInstance());
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * An inner class so it can read the outer fragment's injected stringManager. The page count
     * comes from the title array, but getItem only knows positions 0 and 1. A title array longer
     * than two would make the pager ask for a position that throws.
     */
    private class PlanPagerAdapter extends QueryableFragmentStatePagerAdapter {
        private final String[] titles;

        PlanPagerAdapter(FragmentManager fm, Resources resources) {
            super(fm);
            titles = stringManager.getStringArray(R.array.plan_tablayout_titles);
        }

        @Override public Fragment getItem(int position) {
            switch (position) {

                case 0:
                    return ShoppingListFragment.newInstance();
                case 1:
                    return RecipeInspirationFragment.newInstance();
                default:
                    throw new IllegalArgumentException(
                            "No fragment defined for position " + position
                    );
            }
        }

        @Override public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override public int getCount() {
            return titles.length;
        }
    }

    public static PlanViewPagerFragment newInstance() {
        return new PlanViewPagerFragment();
    }
}
