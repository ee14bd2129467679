package unnamed;

/**
 * A text field's platform input service (compose-ui's PlatformTextInputService), written from
 * AndroidTextInputService, which implements it: the keyboard, the input session and the editor
 * state pushed to the IME.
 */
public interface TextInputBackend {
    void hideKeyboard();

    void restartInput2();

    void showKeyboard();

    /**
     * Hands over the callbacks that carry the IME's edits and actions back to the field.
     */
    void startInput(EditorValue state, ImeConfig imeOptions, EditCommandHandler onEditCommand, ImeActionHandler onImeAction);

    void stopInput();

    void updateCursorRect(Bounds bounds);

    void updateEditorState(EditorValue value, IndexMapper indexMapper, TextState textState, MatrixCallback matrixCallback, Bounds innerBounds, Bounds outerBounds);

    /**
     * Takes both the old and the new value, so an implementation can compare the selections.
     */
    void updateSelectionState(EditorValue oldValue, EditorValue newValue);
}
