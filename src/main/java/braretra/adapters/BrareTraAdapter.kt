/*
 * Bridges a Scarlet Stream into a Kotlin Flow. Each collection starts the stream and forwards its
 * values into the flow's channel. Completion or an error from the stream closes the flow. The
 * nested factory supplies this adapter only for Flow return types.
 */
package braretra.adapters

import com.tinder.scarlet.Stream
import com.tinder.scarlet.StreamAdapter
import com.tinder.scarlet.utils.getRawType
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import java.lang.reflect.Type

class BrareTraAdapter<T> : StreamAdapter<T, Flow<T>> {
    override fun adapt(stream: Stream<T>): Flow<T> = channelFlow {
        val disposable = stream.start(object : Stream.Observer<T> {
            override fun onNext(value: T) {
                if (!isClosedForSend) {
                    // trySend never suspends, so a value that arrives while the channel buffer is
                    // full is dropped instead of blocking the stream's observer.
                    trySend(value).isFailure
                }
            }

            override fun onComplete() {
                close()
            }

            override fun onError(throwable: Throwable) {
                close(throwable)
            }
        })

        // Suspends until the collector cancels or the stream completes or errors; the stream
        // subscription is then disposed.
        awaitClose { disposable.dispose() }
    }

    object BrareTraAdapterFactory : StreamAdapter.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun create(type: Type): StreamAdapter<Any, Any> {
            // Any raw type other than Flow throws, so only Flow-returning methods get this
            // adapter.
            if (type.getRawType() != Flow::class.java) throw IllegalArgumentException()
            return BrareTraAdapter<Any>()
        }
    }
}
