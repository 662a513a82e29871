/*
 * Shows a bar of cached browser tabs on whitelisted screens each time the app comes to the
 * foreground, and reopens or discards a cached state when the user taps or closes its tab.
 * enableTabs subscribes this object to application events and disableTabs unsubscribes it.
 * onForegrounded then takes the last foregrounded activity, checks its class's simple name against
 * the whitelist, and either refreshes the bar added earlier or builds and adds a new one. The tab
 * list and tab limit live in the shared repository. No tabs appear until setWhitelist has been
 * called.
 */
package com.rallelio.sdk.internal;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.rallelio.sdk.internal.browser.CachedBrowserState;
import com.rallelio.sdk.internal.core.ApplicationHooks;
import com.rallelio.sdk.internal.events.EventTracker;
import com.rallelio.sdk.internal.functional.Pair;
import com.rallelio.sdk.internal.models.BrowserTabsWhitelist;
import com.rallelio.sdk.internal.purchasepath.CheckoutManager;
import com.rallelio.sdk.internal.util.ButtonLog;
import com.rallelio.sdk.internal.views.BrowserTabsBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Watches app lifecycle changes and attaches a {@link BrowserTabsBar} on whitelisted screens.
 */
public class BrowserTabsManager implements ApplicationHooks.OnApplicationEvent {
    private static final String TAG = BrowserTabsManager.class.getSimpleName();

    private final ApplicationHooks applicationHooks;
    private final ButtonRepository repository;
    private final EventTracker eventTracker;

    /**
     * Keyed by activity simple class name, so two activity classes with the same simple name share
     * one entry; each value is the generated id of the bar last added to that screen.
     */
    private Map<String, Integer> screenToTabsMap = new HashMap<>();
    private BrowserTabsWhitelist whitelist;

    public BrowserTabsManager(ApplicationHooks applicationHooks, ButtonRepository repository, EventTracker eventTracker) {
        this.applicationHooks = applicationHooks;
        this.repository = repository;
        this.eventTracker = eventTracker;
    }

    public void disableTabs() {
        ButtonLog.verbose(TAG, "Disabling Browser Tabs");
        applicationHooks.getObservable().unsubscribe(this);
    }

    public void enableTabs() {
        ButtonLog.verbose(TAG, "Enabling Browser Tabs");
        applicationHooks.getObservable().subscribeWeak(this);
    }

    public void setTabLimit(int tabLimit) {
        ButtonLog.verboseFormat(TAG, "Setting Browser Tab limit to %d tabs", tabLimit);
        repository.setBrowserStateLimit(tabLimit);
        // onForegrounded ignores its flag, so this just reapplies the repository's states (now
        // trimmed to the new limit) to the current screen, adding a bar if none exists yet.
        onForegrounded(false); // refresh the tabs on the current screen
    }

    public void setWhitelist(BrowserTabsWhitelist whitelist) {
        ButtonLog.verboseFormat(TAG, "Setting Browser Tab whitelist: %s", whitelist.toString());
        this.whitelist = whitelist;
    }

    @Override
    public void onForegrounded(boolean isCoolStart) {
        final Activity activity = applicationHooks.getLastForegroundedActivity();

        if (activity == null) {
            ButtonLog.warn(TAG, "Cannot show tabs! Unable to access foreground Activity");
            return;
        }

        if (this.whitelist == null) {
            ButtonLog.warn(TAG, "No screen whitelist provided! Will not show tabs");
            return;
        }

        String screenName = activity.getClass().getSimpleName();

        if (!this.whitelist.isScreenInWhitelist(screenName)) {
            ButtonLog.verboseFormat(TAG, "Will not show tabs! Activity [%s] is not in whitelist", screenName);
            return;
        }

        Integer tabsId = screenToTabsMap.get(screenName);
        // With no stored id for this screen, id 0 is searched, relying on no view carrying it so
        // that a new bar gets built below.
        final BrowserTabsBar tabsBar = ((BrowserTabsBar) activity.findViewById(tabsId == null ? 0 : tabsId));

        if (tabsBar != null) {
            // Refreshing the found bar in place keeps repeated foregrounding of one screen from
            // stacking several bars.
            tabsBar.setTabs(repository.getCachedBrowserStates());
        } else {
            final BrowserTabsBar finalTabsBar = new BrowserTabsBar(activity.getApplicationContext(), repository);
            finalTabsBar.setTabs(repository.getCachedBrowserStates());

            finalTabsBar.setListener(new BrowserTabsBar.OnTabClickedListener() {
                @Override
                public void onTabClicked(View view, CachedBrowserState state) {
                    Intent webViewIntent = WebViewActivity.createIntent(activity.getApplicationContext(), state.getApp(), state.getMetaInfo(), state.getLink(), true);
                    // The new activity scales up from the tapped tab's own bounds, from its
                    // top-left corner to its width and height.
                    Bundle bundle = ActivityOptions.makeScaleUpAnimation(view, 0, 0, view.getWidth(), view.getHeight()).toBundle();
                    activity.startActivity(webViewIntent, bundle);
                    eventTracker.trackEventWithPromotionSourceToken("btn:webview-resume", state.getMetaInfo().getSourceToken(),
                            new Pair<String, Object>("url", state.getLastOpenedUrl()),
                            new Pair<String, Object>("checkout_extension", CheckoutManager.getInstance().hasExtension()),
                            new Pair<String, Object>("is_unsupported_partner_url", state.getMetaInfo().isUnsupportedUrl()));
                }

                @Override
                public void onTabClosed(CachedBrowserState state) {
                    // The state is removed before the list is re-read, so the bar and the reported
                    // browser_tabs_count both reflect the close; closing one of three tabs reports
                    // a count of 2.
                    repository.removeBrowserState(state);

                    List<CachedBrowserState> states = repository.getCachedBrowserStates();
                    finalTabsBar.setTabs(states);
                    eventTracker.trackEventWithPromotionSourceToken("btn:tab-dismiss", state.getMetaInfo().getSourceToken(),
                            new Pair<String, Object>("url", state.getLastOpenedUrl()),
                            new Pair<String, Object>("browser_tabs_count", states.size()),
                            new Pair<String, Object>("browser_tabs_limit", repository.getBrowserStateLimit()));
                }
            });

            int bottomMargin = whitelist.getBottomMarginForScreen(screenName);
            // A margin of 0 from the whitelist leaves the bar's default bottom margin unchanged.
            if (bottomMargin != 0) {
                finalTabsBar.setBottomMargin(bottomMargin);
            }

            ViewGroup rootView = (ViewGroup) activity.findViewById(android.R.id.content);
            rootView.addView(finalTabsBar);

            // The id is stored so the next foreground finds this bar; a fresh instance of the same
            // activity class won't contain that view, so a new bar is added and the entry
            // overwritten.
            finalTabsBar.setId(View.generateViewId());
            screenToTabsMap.put(screenName, finalTabsBar.getId());
        }
    }

    @Override
    public void onIntent(@NonNull Intent intent) { }
}
