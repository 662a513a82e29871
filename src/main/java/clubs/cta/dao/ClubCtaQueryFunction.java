/*
 * Function1 that captures a DAO, a location name and a details list. When it is invoked with a
 * continuation, it forwards all of them to ClubsCtaSyncDao.syncLocationRefs and returns whatever
 * that call returns.
 */
package clubs.cta.dao;

import coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ClubCtaQueryFunction implements Function1 {
    public final ClubsCtaDetailsDaoImpl dao;
    public final String locationName;
    public final List details;

    public ClubCtaQueryFunction(ClubsCtaDetailsDaoImpl dao, String locationName, ArrayList details) {
        this.dao = dao;
        this.locationName = locationName;
        this.details = details;
    }

    @Override
    public final Object invoke(Object o) {
        Continuation continuation = (Continuation) o;
        ClubsCtaDetailsDaoImpl clubsCtaDetailsDaoImpl = this.dao;
        // The field is typed List but the constructor only accepts an ArrayList, so this cast
        // holds for every instance built here.
        ArrayList detailsList = (ArrayList) this.details;
        return ClubsCtaSyncDao.syncLocationRefs(clubsCtaDetailsDaoImpl, this.locationName, detailsList, continuation);
    }
}
