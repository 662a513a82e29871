/*
 * Forwards a scanning result to a handler. invoke builds a fresh copy through create with the same
 * state and handler, then runs invokeSuspend. That body passes the state's data to the handler
 * only when the state's reconnect flag is set.
 */
package app.galsavex.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import pelmedor.scanning.state.ScanningState;

import pelmedor.ui.ReceiptDataHandler;

/* compiled from: BlockingScanScreen.kt */
@s31.e_2(c = "com.lanlevan.lanlevan.pelmedor.views.screens.BlockingScanScreenKt$BlockingScanScreen$1$2", f = "BlockingScanScreen.kt", l = {}, m = "invokeSuspend")
public final class BlockingScanScreenEffect extends s31.i_2 implements Function2 {
    public final Function1<ScanningState.ScanningStateData, Unit> $onResult;
    public final ScanningState $result;

    // The handler arrives as a ReceiptDataHandler but is stored as a Function1 over
    // ScanningStateData; create casts it back, which holds because this constructor is the only
    // place the final field is set.
    public BlockingScanScreenEffect(ScanningState scanningState, ReceiptDataHandler receiptDataHandler, q31.a_2 continuation) {
        super(2, continuation);
        this.$result = scanningState;
        this.$onResult = receiptDataHandler;
    }

    @Override
    @NotNull
    public final q31.a_2<Unit> create(Object obj, @NotNull q31.a_2<?> continuation) {
        return (q31.a_2<Unit>) (q31.a_2) new BlockingScanScreenEffect(this.$result, (ReceiptDataHandler) this.$onResult, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((BlockingScanScreenEffect) (Object) create((x61.i0_2) coroutineScope, (q31.a_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        r31.a_2 coroutineSingletons = r31.a_2.COROUTINE_SUSPENDED;
        // Applied to the incoming value before any work; invoke passes Unit.INSTANCE.
        n31.t_2.b(obj);
        ScanningState scanningState = this.$result;
        // $result must be a ScanningState.DataState.DefaultData, or the cast throws
        // ClassCastException. With reconnect true and data D the handler receives D; with
        // reconnect false nothing is called.
        if (((ScanningState.DataState.DefaultData) scanningState).reconnect) {
            ScanningState.ScanningStateData data = ((ScanningState.DataState.DefaultData) scanningState).data;
            this.$onResult.invoke(data);
        }
        return Unit.INSTANCE;
    }
}
