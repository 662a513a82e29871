package markers;

import java.lang.annotation.Documented;

/**
 * Marks the base types of the app's event classes; it carries no values.
 */
@Documented
public @interface TypeMarker {
}
