/*
 * Wraps RawPartnerBrandDao's default sync for one DAO and item list as a one-argument function,
 * which receives the coroutine continuation when invoked.
 */
package app.brand.dao;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class OwnerListInvoker implements Function1 {
    public final RawPartnerBrandDaoImpl owner;

    public final List items;

    public OwnerListInvoker(RawPartnerBrandDaoImpl owner,
            List items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public Object invoke(Object object) {
        // The raw argument must be a Continuation; anything else fails this cast.
        Continuation $completion = (Continuation) object;
        // Runs the interface's default implementation, not the transactional override
        return RawPartnerBrandDao.DefaultImpls.sync(owner, items, $completion);
    }
}
