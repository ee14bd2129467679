package unnamed;

/** Tells an ObservableValue node that its active flag was changed (MiscLambda's default case). */
public final class ValueNotifier {
    private ValueNotifier() {
    }

    public static void notifyChanged(ObservableValue node) {
        // Only notifies; the active flag must already hold its new value.
        node.onActiveChanged();
    }
}
