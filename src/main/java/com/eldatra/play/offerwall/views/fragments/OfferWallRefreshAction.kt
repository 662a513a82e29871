package com.eldatra.play.offerwall.views.fragments

/** What the offer wall's back (and its error screen's back) does: AppOfferWallFragment pops the offer wall. */
typealias OfferWallRefreshAction = () -> Unit
