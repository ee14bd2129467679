package unnamed;

/** An empty readaloud slot's click: opens the picker for ebooks (kind 10) or audiobooks (kind 11). */
public final class BoundCallback implements Callback {
    private final int kind;
    private final ValueCallback onSlotClick;

    public BoundCallback(int kind, ValueCallback onSlotClick) {
        this.kind = kind;
        this.onSlotClick = onSlotClick;
    }

    @Override
    public void run() {
        // Any kind other than 10, unexpected ones included, opens the audiobook picker.
        onSlotClick.invoke(kind == 10 ? PickerMode.EBOOK : PickerMode.AUDIOBOOK);
    }
}
