/*
 * Declares a Dagger factory class for ClubsCtaSyncDao that adds no members of its own.
 */
package app.di2;

import clubs.cta.dao.ClubsCtaSyncDao;

public final class ClubsCtaSyncDaoProvider implements dagger.internal.Factory<ClubsCtaSyncDao> {
}
