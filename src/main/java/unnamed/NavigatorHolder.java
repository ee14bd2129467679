package unnamed;

/**
 * A value read and set by plain calls (PdfNavigatorInitializer imports it as ObservableValue):
 * where the reader keeps its navigator fragment. ReaderScreen's remembered state (en4) and
 * ObservableState are such holders.
 */
public interface NavigatorHolder {
    /**
     * Untyped; callers cast the value back to what they stored.
     */
    Object getValue();

    void setValue(Object value);
}
