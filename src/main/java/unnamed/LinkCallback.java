package unnamed;

/** The picker's link (kind 3): links the chosen item to the selected readaloud. */
public final class LinkCallback implements ValueCallback {
    private final int kind;
    private final LinkViewModel viewModel;
    private final String selectedId;

    public LinkCallback(int kind, LinkViewModel viewModel, String selectedId) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.selectedId = selectedId;
    }

    @Override
    public Object invoke(Object item) {
        // The item must be an AbsItem; any other value throws ClassCastException before anything
        // is linked.
        viewModel.link(selectedId, (AbsItem) item);
        return kotlin.Unit.INSTANCE;
    }
}
