/*
 * Tracks which server base URL the library talks to: three fixed environments plus a custom one.
 * The choice is kept in shared preferences under the current_url key, so it survives restarts. The
 * constructor checks all four URLs, then restores the saved URL or falls back to the default.
 * saveCurrentURL updates memory and preferences together, and getEnvironment maps any URL to the
 * matching fixed environment object or to a new CUSTOM one.
 */
package com.lanlevan.fetchlib.data.network.requests.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Patterns;

import com.lanlevan.fetchlib.AndroidHelper;
import com.lanlevan.fetchlib.R;
import com.lanlevan.fetchlib.data.model.Environment;
import com.lanlevan.fetchlib.data.model.EnvironmentURL;
import com.lanlevan.fetchlib.data.network.interfaces.FetchUrlManager;

import javax.inject.Inject;

/**
 * {@inheritDoc}
 */
public class FetchUrlManagerImpl implements FetchUrlManager {

    private final Context cxt;
    private final String defaultUrl;
    private final EnvironmentURL prodEnv;
    private final EnvironmentURL preProdEnv;
    private final EnvironmentURL stagingEnv;
    /**
     * This is the only mutable field. It is set from preferences at construction and replaced by
     * saveCurrentURL.
     */
    private EnvironmentURL currentUrl;

    @Inject
    public FetchUrlManagerImpl(Context cxt, String prodUrl, String preProdUrl, String stagingUrl, String defaultUrl) {
        if (!isURLValid(prodUrl) || !isURLValid(preProdUrl) ||
            !isURLValid(stagingUrl) || !isURLValid(defaultUrl)) {
            throw new IllegalArgumentException("one of the urls passed in is not well formed");
        }

        this.cxt = cxt;
        this.defaultUrl = defaultUrl;
        this.prodEnv = new EnvironmentURL(Environment.PROD, prodUrl);
        this.preProdEnv = new EnvironmentURL(Environment.PREPROD, preProdUrl);
        this.stagingEnv = new EnvironmentURL(Environment.STAGING, stagingUrl);
        currentUrl = readEnvironment(defaultUrl);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isCurrentEnvironmentDefault() {
        // Identity comparison works for the fixed environments because getEnvironment returns the
        // same stored object. For a default URL that matches none of them it builds a new object,
        // so the result is false.
        return getEnvironment(defaultUrl) == currentUrl;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getCurrentURL() {
        return currentUrl.getUrl();
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public EnvironmentURL getCurrentEnv() {
        return currentUrl;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public boolean saveCurrentURL(Context context, String str) throws IllegalArgumentException {
        // Invalid input returns false and leaves both the field and preferences unchanged.
        if (!isURLValid(str)) {
            return false;
        }

        currentUrl = getEnvironment(str);
        SharedPreferences prefs = AndroidHelper.getPreferences(context);
        // apply writes in the background, but the field is already updated, so later reads in this
        // process see the new URL at once.
        prefs.edit().putString(context.getString(R.string.current_url), currentUrl.getUrl()).apply();
        return true;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public EnvironmentURL[] getEnvironments() {
        // A new array is built on each call, and its CUSTOM entry has an empty URL.
        return new EnvironmentURL[]{prodEnv, preProdEnv, stagingEnv, new EnvironmentURL(Environment.CUSTOM, "")};
    }


    private EnvironmentURL getEnvironment(String url) {
        if (prodEnv.getUrl().equals(url)) {
            return prodEnv;
        }

        if (preProdEnv.getUrl().equals(url)) {
            return preProdEnv;
        }

        if (stagingEnv.getUrl().equals(url)) {
            return stagingEnv;
        }

        return new EnvironmentURL(Environment.CUSTOM, url);
    }

    private boolean isURLValid(String url) {
        return url != null && Patterns.WEB_URL.matcher(url).matches();
    }


    private EnvironmentURL readEnvironment(String defaultUrl) {
        final SharedPreferences prefs = AndroidHelper.getPreferences(cxt);
        // An empty string is the fallback when nothing is saved, which sends control to the
        // default URL below. A saved URL is not checked again here.
        final String url = prefs.getString(cxt.getString(R.string.current_url), "");

        if (TextUtils.isEmpty(url)) {
            return getEnvironment(defaultUrl);
        } else {
            return getEnvironment(url);
        }
    }

}
