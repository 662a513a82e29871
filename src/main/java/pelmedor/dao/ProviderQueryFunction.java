/*
 * Function1 used as a deferred DAO call: invoke receives a coroutine continuation and passes it,
 * with the DAO and the captured list, to ScanRecordSource.DefaultImpls.saveAllScans, returning its
 * result.
 */
package pelmedor.dao;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ProviderQueryFunction implements Function1 {
    public final PelmedorProviderDaoImpl repository;
    public final List receipts;

    public ProviderQueryFunction(PelmedorProviderDaoImpl repository, List receipts) {
        this.repository = repository;
        this.receipts = receipts;
    }

    @Override
    public final Object invoke(Object continuation) {
        kotlin.coroutines.Continuation continuationObj = (kotlin.coroutines.Continuation) continuation;
        PelmedorProviderDaoImpl repository = this.repository;
        repository.getClass();
        // The list is cast to ArrayList, so any other List type throws ClassCastException here.
        return ScanRecordSource.DefaultImpls.saveAllScans(repository, (ArrayList) this.receipts, continuationObj);
    }
}
