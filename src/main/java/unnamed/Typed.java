package unnamed;

/**
 * Types that report their type tag (TypedItemList's ItemType).
 */
public interface Typed {

    ItemType getType();
}
