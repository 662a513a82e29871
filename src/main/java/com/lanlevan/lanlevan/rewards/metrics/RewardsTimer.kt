/*
 * Names the rewards home-page load timers: each leaf passes its sub-metric up, and Home prefixes
 * it with "home." before handing it to the "rewards" timer group.
 */
package com.lanlevan.lanlevan.rewards.metrics

import com.lanlevan.lanlevan.timings.FetchLifecycleTimer

sealed class RewardsTimer(metric: String) : FetchLifecycleTimer("rewards", metric) {
    override val timerPrefixes: Array<String>
        get() = arrayOf("rewards")

    /**
     * For example, Search reports the metric "home.search_load_time".
     */
    sealed class Home(subMetric: String) : RewardsTimer("home.$subMetric") {
        class Initialization : Home("page_load_time")
        class Search : Home("search_load_time")
        class ViewAll : Home("view_all_load_time")
    }
}
