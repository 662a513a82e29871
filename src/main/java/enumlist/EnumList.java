/*
 * List of constants of one enum type E, carrying Kotlin's KMappedMarker.
 */
package enumlist;

import java.util.List;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface EnumList<E extends Enum<E>> extends List<E>, KMappedMarker {}
