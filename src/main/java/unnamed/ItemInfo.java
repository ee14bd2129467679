package unnamed;

/** The item type that MiscLambda case 12 accepts (always); no file names a member of it. */
public interface ItemInfo {
}
