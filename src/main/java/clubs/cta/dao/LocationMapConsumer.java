/*
 * Function1 that receives a LongSparseArray keyed by location id, hands it to the DAO's
 * loadDetailsForIds, and returns Unit, so it can be used as a callback.
 */
package clubs.cta.dao;

import collection.LongSparseArray;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LocationMapConsumer implements Function1 {
    public final ClubsCtaDetailsDaoImpl dao;

    public LocationMapConsumer(ClubsCtaDetailsDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    public final Object invoke(Object o) {
        LongSparseArray detailsByLocation = (LongSparseArray) o;
        this.dao.loadDetailsForIds(detailsByLocation);
        return Unit.INSTANCE;
    }
}
