package com.lanlevan.lanlevan.rewards.ui.zenvidex.fragments

import zenvidex.NavigationEvent

/** What SweepResultFragment does with each navigation event of the results screen (FriendsScreen's onNavigate). */
internal typealias SweepResultEventHandler = (NavigationEvent) -> Unit
