/*
 * Lazily resolves a PhotoHelper for SettingsFragment's sessionRepository. invoke starts from the
 * stored ComponentCallbacks owner, follows the call chain shown and requests the PhotoHelper class
 * reference together with the stored qualifier and parameters. The result is returned untyped, so
 * the caller casts it. SettingsFragment builds this with a null qualifier and null parameters.
 */
package com.lanlevan.lanlevan.fragments.me;

import android.content.ComponentCallbacks;

import app.shared.core.photo.PhotoHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SessionRepositoryProvider extends Lambda implements Function0 {
	public final ComponentCallbacks callbacks;
	public final q.e.c.k.a qualifier;
	public final Function0 parameters;

	@Override
	public final Object invoke() {
		ComponentCallbacks owner = this.callbacks;
		q.e.c.k.a definitionQualifier = this.qualifier;
		Function0 definitionParameters = this.parameters;
		return q.e.a.b.a.a.a(owner).d().i().g(Reflection.b(PhotoHelper.class), definitionQualifier, definitionParameters);
	}

	public SessionRepositoryProvider(ComponentCallbacks callbacks, q.e.c.k.a qualifier, Function0 parameters) {
		super(0);
		this.callbacks = callbacks;
		this.qualifier = qualifier;
		this.parameters = parameters;
	}
}
