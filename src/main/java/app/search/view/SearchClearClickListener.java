/*
 * Click listener whose behavior depends on a mode fixed at construction. Mode 0 empties a
 * SearchView's text field and then calls one of its methods. Any other mode runs the profile
 * navigation callback of a leaderboard entry list item.
 */
package app.search.view;

import android.view.View;

import app.list.ListItem;
import app.social.feed.MemberPointsPersonalRecordLeaderboardEntryListItem;

import com.google.android.material.search.SearchView;

public final class SearchClearClickListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;

    public SearchClearClickListener(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                SearchView searchView = (SearchView) this.owner;
                // Text is cleared first, so the call that follows already sees an empty field.
                searchView.v.setText("");
                searchView.d();
                break;
            // Non-zero modes require the owner to be that list item, or the cast throws.
            default:
                ((MemberPointsPersonalRecordLeaderboardEntryListItem) ((ListItem) this.owner)).onProfileNavigationClick.invoke();
                break;
        }
    }
}
