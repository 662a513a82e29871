/*
 * Packages the OfferDao default sync for a given DAO, item list and extras map as a one-argument
 * function; invoking it with the continuation forwards all three unchanged.
 */
package app.brand.dao;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class OwnerListMapInvoker implements Function1 {
    public final OfferDaoImpl owner;

    public final List items;

    public final Map extras;

    public OwnerListMapInvoker(OfferDaoImpl owner, List items,
            Map extras) {
        this.owner = owner;
        this.items = items;
        this.extras = extras;
    }

    @Override
    public Object invoke(Object object) {
        // A non-Continuation argument fails this cast before sync runs.
        Continuation $completion = (Continuation) object;
        // Runs the interface's default implementation, not the transactional override
        return OfferDao.DefaultImpls.sync(owner, items, extras, $completion);
    }
}
