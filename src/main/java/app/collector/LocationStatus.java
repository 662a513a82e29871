/*
 * Enumerates outcomes of a location lookup, each carrying its own string.
 */
package app.collector;

public enum LocationStatus {
    SERVICE_UNAVAILABLE("NOT_AVAILABLE"),
    INSTANT_APP_SERVICE_UNAVAILABLE("NOT_AVAILABLE_INSTANT_APP"),
    UNEXPECTED("UNEXPECTED"),
    SKIPPED("SKIPPED"),
    PERMISSION_DENIED("PERMISSION_DENIED"),
    LOCATION_COLLECTOR_UNAVAILABLE("LOCATION_COLLECTOR_UNAVAILABLE"),
    ADDRESS_FIELD_UNAVAILABLE("ADDRESS_FIELD_UNAVAILABLE"),
    LOCATION_SERVICES_DISABLED("LOCATION_SERVICES_DISABLED"),
    TIME_OUT("TIME_OUT");

    private final String name;

    LocationStatus(final String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        // Returns the stored string, not the constant name, so SERVICE_UNAVAILABLE prints as
        // NOT_AVAILABLE.
        return name;
    }
}
