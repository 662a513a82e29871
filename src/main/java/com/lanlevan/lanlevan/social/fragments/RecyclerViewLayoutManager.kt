package com.lanlevan.lanlevan.social.fragments

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.fragments.PersonalRecordLeaderboardsFragment

/**
 * The leaderboard list's layout manager: after each layout pass the pinned current-user rows are shown or
 * hidden again, and a scroll position saved before more rows were requested is restored once.
 */
class RecyclerViewLayoutManager(
    private val fragment: PersonalRecordLeaderboardsFragment,
    context: Context?
) : LinearLayoutManager(context) {
    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        // This runs after every layout pass, because which pinned rows to show depends on the rows
        // just laid out.
        fragment.updatePinnedVisibility()
        // The saved position is applied once. Clearing it stops later layout passes from jumping
        // back to it.
        fragment.listState?.let {
            onRestoreInstanceState(it)
            fragment.listState = null
        }
    }
}
