package unnamed;

public final class CallbackAdapter implements NullaryFunction {
    @Override
    public final Object invoke() {
        // Each classId sends a fixed value to callback; case 9 instead builds an adapter in the
        // closed state around callback.
        switch (this.classId) {
            case 0:
                this.callback.invoke(Boolean.FALSE);
                return UnitValue.INSTANCE;
            case 1:
                this.callback.invoke(0);
                return UnitValue.INSTANCE;
            case 2:
                this.callback.invoke(1);
                return UnitValue.INSTANCE;
            case 3:
                this.callback.invoke(2);
                return UnitValue.INSTANCE;
            case 4:
                this.callback.invoke(3);
                return UnitValue.INSTANCE;
            case 5:
                this.callback.invoke(4);
                return UnitValue.INSTANCE;
            case 6:
                this.callback.invoke(BookFilter.FINISHED);
                return UnitValue.INSTANCE;
            case 7:
                this.callback.invoke(BookFilter.RECENTLY_ADDED);
                return UnitValue.INSTANCE;
            case 8:
                this.callback.invoke(BookFilter.IN_PROGRESS);
                return UnitValue.INSTANCE;
            case 9:
                AdapterImpl3 adapterImpl3 = new AdapterImpl3(PanelState.Closed, this.callback);
                return adapterImpl3;
            case 10:
                this.callback.invoke(MediaKind.EBOOK);
                return UnitValue.INSTANCE;
            default:
                this.callback.invoke(MediaKind.AUDIO);
                return UnitValue.INSTANCE;
        }
    }
    public final int classId;
    public final UnaryFunction callback;

    /**
     * This constructor always selects case 9.
     */
    public CallbackAdapter(UnaryFunction onSuccessCallback) {
        this.callback = onSuccessCallback;
        this.classId = 9;
    }

    public CallbackAdapter(int classId, UnaryFunction callback) {
        this.classId = classId;
        this.callback = callback;
    }
}
