package unnamed;

/**
 * Supplies a value on demand.
 */
public interface ValueSupplier extends BaseSupplier {
   Object supplyValue();
}
