package unnamed;

public final class ScopeLaunchingAction implements tl2 {
    public final int variant;
    public final fl2 callback;
    public final ContentScope parentScope;

    /**
     * The int argument is not stored.
     */
    public ScopeLaunchingAction(ContentScope contentScope, fl2 callback, int i, int variant) {
        this.variant = variant;
        this.parentScope = contentScope;
        this.callback = callback;
    }

    /**
     * Both variants draw the same BookmarksContent with changedFlags(1). The Integer argument must
     * be non-null but is otherwise unused.
     */
    @Override // unnamed.tl2
    public final Object invoke(Object obj, Object obj2) {
        gn2 composer = (gn2) obj;
        ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                ComposeSupport.BookmarksContent(this.parentScope, this.callback, composer, ProgressFlow.changedFlags(1));
                return ek7.a;
            default:
                ComposeSupport.BookmarksContent(this.parentScope, this.callback, composer, ProgressFlow.changedFlags(1));
                return ek7.a;
        }
    }
}
