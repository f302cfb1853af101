/*
 * Marker interface that extends Cloneable and declares an empty nested Marker interface.
 */
package unnamed;

public interface CloneableMarker extends Cloneable{
	interface Marker {

	}
}
