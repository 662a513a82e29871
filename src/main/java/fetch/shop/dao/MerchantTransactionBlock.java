package fetch.shop.dao;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Transaction body of MerchantDaoImpl.sync: runs the interface's default sync (delete all, then
 * insert) on the given inclusions.
 */
public final class MerchantTransactionBlock implements Function1 {
    public final MerchantDaoImpl dao;
    public final List list;

    public MerchantTransactionBlock(MerchantDaoImpl dao, List list) {
        this.dao = dao;
        this.list = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // The coroutine continuation arrives as the only argument, so the default sync can suspend
        // inside the transaction.
        return MerchantInclusionDao.DefaultImpls.sync(this.dao, this.list, (Continuation) obj);
    }
}
