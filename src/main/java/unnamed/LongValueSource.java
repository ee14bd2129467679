/*
 * Exposes a single long value.
 */
package unnamed;

public interface LongValueSource {
    long getLongValue();

}
