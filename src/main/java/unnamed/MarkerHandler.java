/*
 * An empty marker interface with no methods, so implementing types share only this type.
 */
package unnamed;

public interface MarkerHandler {
}
