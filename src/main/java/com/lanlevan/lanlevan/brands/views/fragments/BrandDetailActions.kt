package com.lanlevan.lanlevan.brands.views.fragments

import android.content.Context
import com.lanlevan.lanlevan.discover.models.SortMode
import impressions.ImpressionSource

/*
 * The brand detail screen's host callbacks (BrandScreen and BrandStateContent take them; BrandDetailFragment hands
 * them in as its functions and lambdas). Their shapes are the fragment's.
 */

/** Plays the brand's video ad from its deeplink. */
typealias BrandDetailVideoAdAction = (deeplink: String) -> Unit

/** Opens the reaction list of an offer at a position. */
typealias ReactionListNavigation = (offerId: String, position: Int) -> Unit

/** Goes to Discover (from the offer reaction snackbar). */
typealias DiscoverNavigation = () -> Unit

/** Opens an offer's detail with the list's sort and impression source and the offer's index. */
typealias ReactionListSortNavigation =
    (sortMode: SortMode, offerId: String, impressionSource: ImpressionSource, currentIndex: Int) -> Unit

/** Opens another brand's detail. */
typealias BrandNavigation = (brandId: String) -> Unit

/** Shares a text through the system chooser. */
typealias ShareTextAction = (context: Context, shareText: String, chooserTitle: String) -> Unit

/** Leaves the screen. */
typealias NavigateUpAction = () -> Unit
