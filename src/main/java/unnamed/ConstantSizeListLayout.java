package unnamed;

/**
 * A list layout whose items all have the same size, written from its one caller (TextFormatLambda
 * case 7); no file calls a member of it.
 */
public final class ConstantSizeListLayout implements ListLayout {
    /**
     * No state: every instance behaves the same, so one can be shared.
     */
    public ConstantSizeListLayout() {
    }
}
