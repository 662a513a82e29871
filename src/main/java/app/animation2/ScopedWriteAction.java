/*
 * Runs a stored callback after handing the held database and the static value Color2.j to
 * TransactionHelper.e, in that order, on each execute call.
 */
package app.animation2;

import kotlin.jvm.functions.Function0;

import q2.Color2;

import xr0.TransactionHelper;
import xr0.Transactional;

import y1.ActionHandler;

public final class ScopedWriteAction implements ActionHandler {

    public final Function0 callback;
    public final TransactionHelper database;

    public ScopedWriteAction(final Transactional db, final Function0 callback) {
        // The cast needs the Transactional to be a TransactionHelper; any other implementation
        // throws ClassCastException here.
        this.database = (TransactionHelper) db;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        long j = Color2.j;
        TransactionHelper.e((Transactional) database, j);
        callback.invoke();
    }

}
