/*
 * Describes a request by a cache key not marked NotNull, a required source string, and the
 * environment URL returned by getResponse.
 */
package app.result;

import app.environment.EnvironmentUrl;

import org.jetbrains.annotations.NotNull;

public abstract interface ApiRequestInfo {

	public abstract String getCacheKey();

	@NotNull
	public abstract EnvironmentUrl getResponse();

	@NotNull
	public abstract String getSource();

}
