/*
 * Function1 that adapts a continuation-taking call. When invoked with a continuation, it passes
 * the captured DAO and that continuation to ClubsCtaSyncDao.syncImpl and returns the result.
 */
package clubs.cta.dao;

import coroutines.Continuation;

import kotlin.jvm.functions.Function1;

public final class SuspendBridgeFunction implements Function1 {
    public final ClubsCtaDetailsDaoImpl dao;

    public SuspendBridgeFunction(ClubsCtaDetailsDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    public final Object invoke(Object o) {
        Continuation continuation = (Continuation) o;
        ClubsCtaDetailsDaoImpl clubsCtaDetailsDaoImpl = this.dao;
        return ClubsCtaSyncDao.syncImpl(clubsCtaDetailsDaoImpl, continuation);
    }
}
