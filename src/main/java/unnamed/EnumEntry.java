package unnamed;

/**
 * An enum constant of the metadata protobuf that carries a wire number (Direction: IN 0, OUT 1,
 * INV 2), the value that a flag field stores.
 */
public interface EnumEntry {
    /**
     * The wire number: OUT gives 1, and a flag field stores it.
     */
    int getValue();
}
