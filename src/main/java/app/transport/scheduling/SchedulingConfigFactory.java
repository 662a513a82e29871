/*
 * Builds a new is0.b_2 on each get() from a clock and a map that gives every zr0.e_2 priority an
 * is0.c_2 of delay, maximum delay and flags. DEFAULT and HIGHEST get empty flag sets, while
 * VERY_LOW gets an unmodifiable set holding only DEVICE_IDLE.
 */
package app.transport.scheduling;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class SchedulingConfigFactory implements m31.a_2 {
	public final m31.a_2<ls0.a_2> clockProvider;

	public SchedulingConfigFactory() {
		// The clock source is fixed to ls0.b_2.a_2.a, and the constructor takes no arguments.
		ls0.b_2 clockFactory = ls0.b_2.a_2.a;
		clockProvider = clockFactory;
	}

	@Override
	public final Object get() {
		ls0.a_2 clock = clockProvider.get();

		HashMap configValuesMap = new HashMap<>();

		zr0.e_2 defaultPriority = zr0.e_2.DEFAULT;
		Set defaultFlags = Collections.emptySet();
		if (defaultFlags == null) {
			throw new NullPointerException("Null flags");
		}
		Long defaultDelay = 30000L;
		Long defaultMaxDelay = 86400000L;
		configValuesMap.put(defaultPriority, new is0.c_2(defaultDelay, defaultMaxDelay, defaultFlags));

		zr0.e_2 highestPriority = zr0.e_2.HIGHEST;
		Set highestFlags = Collections.emptySet();
		if (highestFlags == null) {
			throw new NullPointerException("Null flags");
		}
		Long highestDelay = 1000L;
		Long highestMaxDelay = 86400000L;
		configValuesMap.put(highestPriority, new is0.c_2(highestDelay, highestMaxDelay, highestFlags));

		zr0.e_2 veryLowPriority = zr0.e_2.VERY_LOW;
		if ((Set) Collections.emptySet() == null) {
			throw new NullPointerException("Null flags");
		}
		Long veryLowDelay = 86400000L;
		Long veryLowMaxDelay = 86400000L;
		is0.f_2.b_2[] veryLowFlagValues = {is0.f_2.b_2.DEVICE_IDLE};
		Set veryLowFlags =
				Collections.unmodifiableSet(new HashSet<>(Arrays.asList(veryLowFlagValues)));
		if (veryLowFlags == null) {
			throw new NullPointerException("Null flags");
		}
		configValuesMap.put(veryLowPriority, new is0.c_2(veryLowDelay, veryLowMaxDelay, veryLowFlags));

		if (clock == null) {
			throw new NullPointerException("missing required property: clock");
		}
		// The keys are enum constants, so a repeated put overwrites an entry and does not add to
		// the count. Example: if zr0.e_2 had a fourth constant, three keys against four values
		// would throw here.
		if (configValuesMap.keySet().size() < zr0.e_2.values().length) {
			throw new IllegalStateException("Not all priorities have been configured");
		}
		new HashMap<>();
		return new is0.b_2(clock, configValuesMap);
	}
}
