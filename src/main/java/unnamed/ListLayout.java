package unnamed;

/**
 * How a list lays out its items, written from its one caller (TextFormatLambda case 7, which
 * keeps a layout only when it is a {@link ConstantSizeListLayout}); no file calls a member of it.
 */
public interface ListLayout {
}
