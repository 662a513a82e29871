/*
 * Factory whose get() reads a value from each of its four stored sources and builds a new is0.d_2
 * from the context, event store and config, so every call returns a fresh instance.
 */
package app.transport.scheduling;

import android.content.Context;

public final class BackendFactory implements m31.a_2 {
	public final m31.a_2<Context> contextProvider;
	public final m31.a_2<js0.d_2> eventStoreProvider;
	public final m31.a_2<is0.f_2> configProvider;
	public final m31.a_2<ls0.a_2> clockProvider;

	public BackendFactory(
		es0.b_2 contextProvider,
			m31.a_2 eventStoreProvider,
		SchedulingConfigFactory configProvider) {
		// The clock source is fixed to ls0.c_2.a_2.a rather than taken from the caller.
		ls0.c_2 clockFactory = ls0.c_2.a_2.a;
		this.contextProvider = contextProvider;
		this.eventStoreProvider = eventStoreProvider;
		this.configProvider = configProvider;
		clockProvider = clockFactory;
	}

	@Override
	public final Object get() {
		Context context = contextProvider.get();
		js0.d_2 eventStore = eventStoreProvider.get();
		is0.f_2 config = configProvider.get();
		ls0.a_2 clock = clockProvider.get();
		return new is0.d_2(context, eventStore, config);
	}
}
