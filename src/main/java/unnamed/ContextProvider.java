package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Adds no members to KMappedMarker and serves only as a type that classes opt into.
 */
public interface ContextProvider extends KMappedMarker {
}
