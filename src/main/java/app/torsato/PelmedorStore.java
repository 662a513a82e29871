/*
 * Storage contract for PelmedorEntity records. Batch save and delete each take a list with a
 * continuation, and savePelmedor stores one ReceiptDetailCallbacks detail for an auth id. Two
 * Flows per auth id stream the stored count and the entity list.
 */
package app.torsato;

import app.galsavex.cache.UpdateContinuation;
import app.model.PelmedorEntity;

import coroutines.Continuation;

import flows.Flow;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import receiptdetail2.ReceiptDetailCallbacks;

public interface PelmedorStore {
    Object saveGalsavex(@NotNull ArrayList receipts, @NotNull Continuation continuation);

    @NotNull
    Flow<Integer> observePelmedorCount(@NotNull String authId);

    @NotNull
    Flow<List<PelmedorEntity>> observeGalsavex(@NotNull String authId);

    Object savePelmedor(@NotNull String authId, @NotNull ReceiptDetailCallbacks detail, @NotNull UpdateContinuation continuation);

    Object deleteGalsavex(@NotNull ArrayList receipts, @NotNull Continuation continuation);
}
