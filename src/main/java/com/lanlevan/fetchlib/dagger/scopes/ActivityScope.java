package com.lanlevan.fetchlib.dagger.scopes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Marker Scope to tell dagger that all subcomponents annotated with this should be a part of
 * the {@link com.lanlevan.fetchlib.activity.WebActivity}. This scope is only used for subcomponents
 * that are bound to WebActivity.
 *
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
