package app.transport.scheduling;

import cs0.j_2;
import cs0.l_2;
import cs0.z_2;

import is0.t_2;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

/**
 * Dispatch events to a transport at a given {@link l_2}.
 *
 * <p>If no backend is found for the destination in a given {@link l_2}, the event will not
 * be dispatched or stored.
 */
public final class DefaultScheduler implements Scheduler {
	/**
	 * The logger is named after z_2, so logging settings for that name control these messages.
	 */
	public static final Logger logger = Logger.getLogger(z_2.class.getName());
	public final Executor executor;
	public final ds0.e_2 backendRegistry;
	public final t_2 clock;
	public final js0.d_2 eventStore;
	public final ks0.b_2 workScheduler;

	public DefaultScheduler(
			Executor executor,
			ds0.e_2 backendRegistry,
			t_2 clock,
			js0.d_2 eventStore,
			ks0.b_2 workScheduler) {
		this.executor = executor;
		this.backendRegistry = backendRegistry;
		this.clock = clock;
		this.eventStore = eventStore;
		this.workScheduler = workScheduler;
	}

	@Override
	public final void schedule(l_2 transportContext, j_2 event, zr0.j_2 callback) {
		// Returns at once. Backend lookup, decoration and persistence run on the executor, and the
		// outcome arrives only through the callback.
		executor.execute(new SchedulingRunnable(this, transportContext, callback, event));
	}

}
