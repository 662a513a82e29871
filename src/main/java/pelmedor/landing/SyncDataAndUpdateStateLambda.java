/*
 * Handles a freshly synced list of Pelmedor items without suspending. It tracks a preview
 * analytics event with the session id and the item count. It then splits the items into skipped
 * and reviewed by status and publishes a DefaultSelection built from both lists to the view
 * model's providerFilterState.
 */
package pelmedor.landing;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import flow.MutableStateFlow;
import app.fenreto.Pelmedor;
import pelmedor.analytics.PelmedorPreviewAnalytics;
import pelmedor.scanning.state.PelmedorSelection;
import galsavex.FriendsConnectionStatus2;
import results.ResultKt;
import coroutines.Continuation;
import intrinsics.CoroutineSingletons;
import continuations.DebugMetadata;
import continuations.SuspendLambda;

@DebugMetadata(c = "com.lanlevan.lanlevan.pelmedor.viewmodels.PelmeDorLandingComposeViewModel$syncDataAndUpdateState$2", f = "PelmeDorLandingComposeViewModel.kt", l = {}, m = "invokeSuspend")
public final class SyncDataAndUpdateStateLambda extends SuspendLambda implements Function2 {
    // Set by create from the first invoke argument, which must be a List.
    public Object syncedItems;
    public final PelmeDorLandingViewModel viewModel;

    public SyncDataAndUpdateStateLambda(PelmeDorLandingViewModel viewModel, Continuation<? super SyncDataAndUpdateStateLambda> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        // A new instance per invocation keeps each run's list separate.
        SyncDataAndUpdateStateLambda lambda = new SyncDataAndUpdateStateLambda(this.viewModel, (Continuation) continuation);
        lambda.syncedItems = obj;
        return (Continuation<Unit>) (Continuation) lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SyncDataAndUpdateStateLambda) (Object) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The cast is unchecked. A non-Pelmedor element fails only when the loop below casts it.
        List<Pelmedor> items = (List<Pelmedor>) this.syncedItems;
        PelmeDorLandingViewModel viewModel = this.viewModel;
        // The count covers all items, skipped ones included, because it is taken before the split.
        viewModel.analyticsHandler.track(new PelmedorPreviewAnalytics(viewModel.sessionIdUseCase.session.getId(), items.size()));
        List skipped = new ArrayList();
        List reviewed = new ArrayList();
        // Order is kept within each list. For example, statuses [SKIPPED, other, SKIPPED] give two
        // skipped and one reviewed. A null status goes to reviewed.
        for (Object item : items) {
            if (((Pelmedor) item).status == FriendsConnectionStatus2.SKIPPED) {
                skipped.add(item);
            } else {
                reviewed.add(item);
            }
        }

        // Only reviewed items feed hasNewReceipts. An empty input still publishes a selection with
        // two empty lists.
        PelmedorSelection.DefaultSelection selection = new PelmedorSelection.DefaultSelection(reviewed, skipped, PelmeDorLandingViewModel.hasNewReceipts(reviewed));
        MutableStateFlow mutableStateFlow = viewModel.providerFilterState;
        mutableStateFlow.updateState(null, selection);
        return Unit.INSTANCE;
    }
}
