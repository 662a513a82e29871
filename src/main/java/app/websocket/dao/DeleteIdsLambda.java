/*
 * Transaction block used by WebSocketDaoImpl.delete, which forwards the captured ids to the DAO's
 * deleteInBatches.
 */
package app.websocket.dao;

import kotlin.coroutines.Continuation;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Runs the interface's default transactional delete for the given ids.
 */
public final class DeleteIdsLambda implements Function1 {
    public final WebSocketDaoImpl dao;
    public final List ids;

    public DeleteIdsLambda(WebSocketDaoImpl dao, List ids) {
        this.dao = dao;
        this.ids = ids;
    }

    @Override
    public final Object invoke(Object p1) {
        // The single argument is the continuation given by the transaction runner, and passing it
        // on lets the suspending delete resume that caller.
        Continuation continuation = (Continuation) p1;
        WebSocketDaoImpl dao = this.dao;
        return dao.deleteInBatches(ids, continuation);
    }
}
