/*
 * Factory for DefaultScheduler. Each get() queries its five stored sources once, in field order,
 * and passes the results to a new DefaultScheduler, whose schedule later runs a SchedulingRunnable
 * on the returned executor.
 */
package app.transport.scheduling;

import is0.t_2;

import java.util.concurrent.Executor;

public final class DefaultSchedulerFactory implements m31.a_2 {

	public final m31.a_2<Executor> executorProvider;
	public final m31.a_2<ds0.e_2> backendRegistryProvider;
	public final m31.a_2<t_2> clockProvider;
	public final m31.a_2<js0.d_2> eventStoreProvider;
	public final m31.a_2<ks0.b_2> workSchedulerProvider;

	public DefaultSchedulerFactory(m31.a_2<Executor> executorProvider,
								   m31.a_2<ds0.e_2> backendRegistryProvider,
								   BackendFactory clockProvider,
								   m31.a_2<js0.d_2> eventStoreProvider,
								   m31.a_2<ks0.b_2> workSchedulerProvider) {
		// The sources are only stored here and nothing is queried until get(), so each scheduler
		// sees the values current at that call.
		this.executorProvider = executorProvider;
		this.backendRegistryProvider = backendRegistryProvider;
		this.clockProvider = clockProvider;
		this.eventStoreProvider = eventStoreProvider;
		this.workSchedulerProvider = workSchedulerProvider;
	}

	@Override
	public final Object get() {
		Executor executor = executorProvider.get();
		ds0.e_2 backendRegistry = backendRegistryProvider.get();
		t_2 clock = clockProvider.get();
		js0.d_2 eventStore = eventStoreProvider.get();
		ks0.b_2 workScheduler = workSchedulerProvider.get();
		return new DefaultScheduler(executor, backendRegistry, clock, eventStore, workScheduler);
	}
}
