/*
 * Updates Discover content by applying the result's decorators when there are any, and otherwise
 * asking for a full refresh.
 */
package com.lanlevan.lanlevan.presenters

import events.DiscoverResult

suspend fun DiscoverInvalidatedCoroutine(discoverResult: DiscoverResult, presenter: MainPresenter) {
    if (discoverResult.decorators != null) presenter.stringProvider.updateDiscoverDecorators(discoverResult.decorators)
    else presenter.stringProvider.refreshDiscover()
}
