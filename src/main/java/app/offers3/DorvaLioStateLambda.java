/*
 * Coroutine body that consumes a pending retailer state. When the state holds retailer details, it
 * passes the retailer and the user's location to a selection callback. In every case where no
 * exception is thrown, it then sets the view model's state back to Absent. The state is read
 * through its holder when the body runs, and create builds a new copy with the same navigator,
 * view model and state for each launch.
 */
package app.offers3;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.location.permission.Location2;
import app.dorvalio.DorvaLioViewModel;
import app.retailer.navigation.NavigateToRetailerDetails;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import retail.BelviNoCardData;
import retailer2.RetailerState;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.lanlevan.lanlevan.belvino.views.route.DorvaLioRouteKt$DorvaLioRoute$9", f = "DorvaLioRoute.kt", l = {}, m = "invokeSuspend")
public final class DorvaLioStateLambda extends SuspendLambda implements Function2 {
    public final Function2<BelviNoCardData, Location2, Unit> $onRetailerSelected;
    public final State<RetailerState> $uiState;
    public final DorvaLioViewModel $viewModel;

    public DorvaLioStateLambda(NavigateToRetailerDetails navigateToRetailerDetails, DorvaLioViewModel dorvaLioViewModel, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        // The navigator is stored as a plain Function2, and create casts it back, so every copy
        // receives the same navigator instance.
        this.$onRetailerSelected = navigateToRetailerDetails;
        this.$viewModel = dorvaLioViewModel;
        this.$uiState = mutableState;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        DorvaLioStateLambda dorvaLioStateLambda = new DorvaLioStateLambda((NavigateToRetailerDetails) this.$onRetailerSelected, this.$viewModel, (MutableState) this.$uiState, continuation);
        return (Continuation<Unit>) (Continuation) dorvaLioStateLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((DorvaLioStateLambda) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        RetailerState value = this.$uiState.getValue();
        // Absent means nothing is pending; a value that is neither Absent nor RetailerDetails is
        // also skipped without calling the callback.
        if (!(value instanceof RetailerState.Absent)) {
            if (value instanceof RetailerState.RetailerDetails) {
                RetailerState.RetailerDetails retailerDetails = (RetailerState.RetailerDetails) value;
                BelviNoCardData belviNoCardData = retailerDetails.retailer;
                // Both arguments come from the single snapshot read above, so the retailer and
                // location passed together always belong to the same state value.
                this.$onRetailerSelected.invoke(belviNoCardData, retailerDetails.userLocation);
            }
        }
        // The reset runs after every branch, which clears delivered details; if the callback
        // throws, this line is skipped and the details stay in the view model.
        this.$viewModel.uiState.setValue(RetailerState.Absent.INSTANCE);
        return Unit.INSTANCE;
    }
}
