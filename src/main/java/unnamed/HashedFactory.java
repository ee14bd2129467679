/*
 * Creates a yh1 from an i33 and redeclares hashCode as part of its contract.
 */
package unnamed;

public interface HashedFactory {
    yh1 create(i33 input);

    @Override
    int hashCode();
}
