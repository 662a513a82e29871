/*
 * Lets an EventStream observer subscribe to the wrapped source. subscribe wraps the observer's
 * onNext, onError and onComplete in kind 0 dispatch functions, with the completion one inside a
 * ListBuilder. It then builds the forwarding object from them plus onSubscribe, hands that object
 * to source.i and returns it inside a Handle.
 */
package subscription

import app.core.FunctionConsumer
import braretra.adapters.StreamBridge
import streams.EventStream

internal class FlowableAdapter<T>(
    flowable: b31.a_2<T>
) : EventStream<T>, db1.a_2<T> {
    val source: u21.a_2<T> = flowable

    override fun e(s: db1.b_2<in T>) {
        source.e(s)
    }

    override fun subscribe(observer: StreamBridge.StreamObserver): Handle {
        val nextFn = FunctionConsumer(
            NextDispatchFunction(1, observer, EventStream.Observer::class.java, "onNext", "onNext(Ljava/lang/Object;)V", 0)
        )
        val errorFn = FunctionConsumer(
            ErrorDispatchFunction(1, observer, EventStream.Observer::class.java, "onError", "onError(Ljava/lang/Throwable;)V", 0)
        )
        val completeFn = ListBuilder(
            CompleteDispatchFunction(0, observer, EventStream.Observer::class.java, "onComplete", "onComplete()V", 0)
        )
        val onSubscribe = b31.i_2.INSTANCE
        qz.i_2.c(onSubscribe, "onSubscribe is null")
        val forwarding = f31.c_2<T>(
            nextFn,
            errorFn,
            completeFn,
            onSubscribe
        )
        source.i(forwarding)
        return Handle(forwarding)
    }

    class Handle(disposable: f31.c_2<*>) {
        /**
         * Starts as the forwarding object given to the source; being a nullable var, it can be
         * reassigned or cleared.
         */
        var subscription: v21.b_2? = disposable
    }
}
