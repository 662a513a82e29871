package app.di2;

import clubs.cta.dao.ClubsCtaSyncDao;

public final class ClubsCtaSyncDaoProvider implements f21.c_2<ClubsCtaSyncDao> {
}
