package com.lanlevan.fetchlib.dagger.scopes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Marker Scope to tell dagger that all subcomponents annotated with this scope should be a part of
 * a given {@link android.app.Fragment}. This scope is only used for subcomponents that are
 * bound to a specific fragment.
 *
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScope {
}
