package callback;

/**
 * Holds StringCallback registrations for whoever later delivers string values.
 */
public interface ListenerHolder2 {
	/** Registers the given callback with this holder. */
	void register(StringCallback callback);
}
