/*
 * Declares a Dagger factory class for FlowSource that adds no members of its own.
 */
package app.di2;

import boost.dao.FlowSource;

public final class FlowSourceProvider implements dagger.internal.Factory<FlowSource> {
}
