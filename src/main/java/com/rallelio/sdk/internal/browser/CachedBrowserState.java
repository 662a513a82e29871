/*
 * Holds a snapshot of one browser session: the app, the link, its meta info, the last opened URL,
 * a Bundle of browser state and a creation time in milliseconds. Instances sort by that time
 * alone. The brand logo address is worked out on first request and then kept in the object. The
 * short constructor stamps the current time and an empty Bundle, while the long one takes every
 * value so a saved state can be rebuilt unchanged.
 */
package com.rallelio.sdk.internal.browser;

import android.net.Uri;
import android.os.Bundle;

import com.rallelio.sdk.internal.models.App;
import com.rallelio.sdk.internal.models.MetaInfo;
import com.rallelio.sdk.internal.util.BrowserUtils;
import com.rallelio.sdk.models.Link;

import java.util.Objects;

public final class CachedBrowserState implements Comparable<CachedBrowserState> {

    private final long timestamp;
    private final App app;
    /**
     * Not final and set by no constructor: it stays null until getBrandLogoUrl fills it, and
     * equals and hashCode read whatever it holds at that moment.
     */
    private Uri brandLogoUrl;
    private final MetaInfo metaInfo;
    private final Link link;
    private final Bundle browserStateBundle;
    private final String lastOpenedUrl;

    public CachedBrowserState(
            MetaInfo metaInfo,
            Link link,
            App app,
            String lastOpenedUrl
    ) {
        this(System.currentTimeMillis(), metaInfo, link, app, lastOpenedUrl, new Bundle());
    }

    public CachedBrowserState(
            long timestamp,
            MetaInfo metaInfo,
            Link link,
            App app,
            String lastOpenedUrl,
            Bundle browserStateBundle
    ) {
        this.timestamp = timestamp;
        this.metaInfo = metaInfo;
        this.link = link;
        this.app = app;
        this.lastOpenedUrl = lastOpenedUrl;
        this.browserStateBundle = browserStateBundle;
    }

    @Override
    public int compareTo(CachedBrowserState other) {
        // Ascending by creation time, so a sort puts the oldest state first; two states made in
        // the same millisecond compare as 0.
        return Long.compare(timestamp, other.timestamp);
    }

    public long getTimestamp() {
        return timestamp;
    }

    public App getApp() {
        return app;
    }

    public Uri getBrandLogoUrl() {
        // Filled on the first call and reused on later calls.
        if (brandLogoUrl == null) {
            brandLogoUrl = getBrandLogoUrl(metaInfo, link);
        }
        return brandLogoUrl;
    }

    public String getBrandName() {
        return metaInfo.getAppName();
    }

    public MetaInfo getMetaInfo() {
        return metaInfo;
    }

    public Link getLink() {
        return link;
    }

    public Bundle getBrowserStateBundle() {
        return browserStateBundle;
    }

    public String getLastOpenedUrl() {
        return lastOpenedUrl;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        CachedBrowserState state = (CachedBrowserState) other;
        return timestamp == state.timestamp &&
                Objects.equals(app, state.app) &&
                Objects.equals(metaInfo, state.metaInfo) &&
                Objects.equals(link, state.link) &&
                Objects.equals(lastOpenedUrl, state.lastOpenedUrl) &&
                Objects.equals(browserStateBundle, state.browserStateBundle) &&
                Objects.equals(brandLogoUrl, state.brandLogoUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(
                timestamp,
                app,
                metaInfo,
                link,
                browserStateBundle,
                lastOpenedUrl,
                brandLogoUrl
        );
    }

    private static Uri getBrandLogoUrl(MetaInfo metaInfo, Link link) {
        // The icon URL from the meta info is used only when both the icon and its URL are present.
        if (metaInfo.getIcon() != null && metaInfo.getIcon().getUrl() != null) {
            return metaInfo.getIcon().getUrl();
        }
        // Otherwise the public favicon service is asked for a 256-pixel icon for the link's
        // address with its parameters stripped; String.valueOf turns a null browser link into the
        // text "null" instead of throwing.
        return Uri.parse("https://www.google.com/s2/favicons?sz=256&domain_url="
                + BrowserUtils.stripParameters(String.valueOf(link.getBrowserLink())));
    }
}
