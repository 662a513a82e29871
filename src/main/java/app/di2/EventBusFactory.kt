/*
 * Hands Dagger the process-wide default EventBus, so every injection shares one instance.
 */
package app.di2

import dagger.internal.Factory
import org.greenrobot.eventbus.EventBus

object EventBusFactory : Factory<EventBus> {

    @JvmStatic
    fun createDefaultEventBus(): EventBus = EventBus.getDefault()

    override fun get(): EventBus = createDefaultEventBus()
}
