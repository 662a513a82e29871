/*
 * Task that passes one event with its transport context to the owning DefaultScheduler's
 * eventStore.J, then calls its clock.b with that context and 1, and returns null.
 */
package app.transport.scheduling;

import cs0.l_2;
import cs0.p_2;
import cs0.u_2;

public final class PersistEventTask implements ks0.b_2.a_2 {
		public final p_2 event;
		public final DefaultScheduler owner;
		public final u_2 transportContext;

		public PersistEventTask(
				DefaultScheduler owner,
				l_2 transportContext,
				p_2 event) {
			this.owner = owner;
			this.transportContext = transportContext;
			this.event = event;
		}

		@Override
		public final Object execute() {
			owner.eventStore.J((l_2) transportContext, event);
			owner.clock.b(transportContext, 1);
			return null;
		}
	}
