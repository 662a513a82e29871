/*
 * Click listener with two modes. In mode 0 it runs an animation for a SearchView unless the view
 * is already hidden or hiding. It picks one of two animator-set builders on the view's animation
 * helper depending on whether the helper holds a SearchBar. It then attaches a matching listener,
 * starts the set and clears the view's accessibility modality. In any other mode it invokes a
 * leaderboard entry item's click callback.
 */
package app.search.view;

import android.animation.AnimatorSet;
import android.view.View;

import app.list.ListItem;
import app.social.feed.MemberPointsPersonalRecordLeaderboardEntryListItem;

import com.google.android.material.search.SearchBar;
import com.google.android.material.search.SearchView;
import com.google.android.material.search.SearchViewAnimationHelper;

public final class SearchViewClickListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;

    public SearchViewClickListener(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                SearchView searchView = (SearchView) this.owner;
                // Returning early stops a repeat click during or after hiding from starting a
                // second animation.
                if (searchView.d0.equals(SearchView.TransitionState.HIDDEN) || searchView.d0.equals(SearchView.TransitionState.HIDING)) {
                    return;
                }
                SearchViewAnimationHelper helper = searchView.B;
                SearchBar searchBar = helper.m;
                SearchView searchView2 = helper.a;
                // With a SearchBar one builder and listener pair is used, without one the other,
                // and each is created fresh per click.
                if (searchBar != null) {
                    // Both branches make the same conditional call on the SearchView before
                    // building their animation.
                    if (searchView2.c()) {
                        searchView2.b();
                    }
                    AnimatorSet animatorSet = helper.c(false);
                    animatorSet.addListener(new com.google.android.material.search.b_2(helper));
                    animatorSet.start();
                } else {
                    if (searchView2.c()) {
                        searchView2.b();
                    }
                    AnimatorSet animatorSet = helper.g(false);
                    animatorSet.addListener(new com.google.android.material.search.d_2(helper));
                    animatorSet.start();
                }
                // Runs right after start rather than when the animation ends, so modality is
                // dropped while the animation still plays.
                searchView.setModalForAccessibility(false);
                break;
            // Non-zero modes need the owner to be that list item, or the cast throws.
            default:
                ((MemberPointsPersonalRecordLeaderboardEntryListItem) ((ListItem) this.owner)).onClick.invoke();
                break;
        }
    }
}
