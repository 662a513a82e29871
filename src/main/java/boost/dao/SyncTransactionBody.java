/*
 * Transaction block that BoostEntityDaoImpl.emitList hands to Room's withTransaction: when Room
 * invokes it with the transaction's continuation, it runs FlowSource's default emitList on the DAO
 * and list, so that whole sequence commits or rolls back together.
 */
package boost.dao;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;

public final class SyncTransactionBody implements Function1 {
    public final BoostEntityDaoImpl dao;
    public final List list;

    public SyncTransactionBody(BoostEntityDaoImpl boostEntityDaoImpl, ArrayList arrayList) {
        this.dao = boostEntityDaoImpl;
        this.list = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        // The single argument is the continuation Room supplies; the list was stored as an
        // ArrayList, so the cast back holds.
        Continuation continuation = (Continuation) obj;
        BoostEntityDaoImpl boostEntityDaoImpl = this.dao;
        return FlowSource.DefaultImpls.emitList(boostEntityDaoImpl, (ArrayList) this.list, continuation);
    }
}
