package app.transport.scheduling;

import cs0.j_2;
import cs0.l_2;

/** Responsible for scheduling events. */
public interface Scheduler {
	/**
	 * The outcome reaches the callback, not the caller.
	 */
	void schedule(l_2 transportContext, j_2 event, zr0.j_2 callback);
}
