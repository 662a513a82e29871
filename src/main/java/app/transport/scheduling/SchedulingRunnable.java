/*
 * Runnable that DefaultScheduler.schedule hands to its executor for one event. It finds the
 * backend registered for transportContext.b(), lets that backend produce a decorated event, queues
 * a PersistEventTask through the work scheduler and reports the outcome to the callback.
 */
package app.transport.scheduling;

import cs0.l_2;
import cs0.p_2;
import cs0.u_2;

import ds0.m_2;

import zr0.j_2;

public final class SchedulingRunnable implements Runnable {
    public final DefaultScheduler owner;
    public final u_2 transportContext;
    public final j_2 callback;
    public final p_2 event;

    public SchedulingRunnable(
            DefaultScheduler owner,
            l_2 transportContext,
            j_2 callback,
            cs0.j_2 event) {
        this.owner = owner;
        this.transportContext = transportContext;
        this.callback = callback;
        this.event = event;
    }

    @Override
    public final void run() {
        try {
            m_2 backend = owner.backendRegistry.get(this.transportContext.b());
            if (backend == null) {
                String message =
                        String.format(
                                "Transport backend '%s' is not registered", this.transportContext.b());
                DefaultScheduler.logger.warning(message);
                // With no backend, the event is neither decorated nor queued, and the callback
                // receives an IllegalArgumentException carrying the logged message.
                this.callback.a(new IllegalArgumentException(message));
            } else {
                cs0.j_2 decoratedEvent = backend.b((cs0.j_2) this.event);
                owner.workScheduler.c(new PersistEventTask(owner, (l_2) this.transportContext, decoratedEvent));
                // Success is signalled with null only after c has accepted the task.
                this.callback.a(null);
            }
        } catch (Exception e) {
            // Any Exception from the lookup, b or c is logged and handed to the callback instead
            // of escaping the executor thread.
            DefaultScheduler.logger.warning(
                    "Error scheduling event " + e.getMessage());
            this.callback.a(e);
        }
    }
}
