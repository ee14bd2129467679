package unnamed;

import java.util.List;

/**
 * kind picks the behaviour: 0 submits a typed event, 1 adds the current word, 2 submits text, and
 * any other value inserts text at the selection.
 */
public final class SearchStateLambda implements Function1 {
    public final int kind;
    public final SearchViewModel state;

    /**
     * This constructor always uses the default branch; store is ignored.
     */
    public SearchStateLambda(SearchViewModel state, Store store) {
        this.kind = 3;
        this.state = state;
    }

    @Override
    public final Object invoke(Object textEvent) {

        final int kind = this.kind;
        boolean result = true;
        final SearchViewModel state = this.state;
        switch (kind) {
            case 0: {
                final TextEvent event = (TextEvent) textEvent;
                final MutableState textState = state.holder.textState;
                final Boolean flagValue = Boolean.TRUE;
                // Both flags are set before submitting so that observers see the active state
                // first.
                textState.setValue(flagValue);
                state.holder.flag.setValue(flagValue);
                final SearchStateHolder holder = state.holder;
                final CharSequence text = ((TextInput) event).text();
                text.getClass();
                SearchViewModel.submitQuery(holder, (String) text, state.locked, state.active);
                return flagValue;
            }
            case 1: {
                final List list = (List) textEvent;
                // Returns false when there is no current item, leaving the list unchanged.
                if (state.holder.current() != null) {
                    final WordItem current = state.holder.current();
                    current.getClass();
                    list.add(current.text);
                } else {
                    result = false;
                }
                return result;
            }
            case 2: {
                final AnnotatedString annotatedString = (AnnotatedString) textEvent;
                SearchViewModel.submitQuery(state.holder, annotatedString.text, state.locked, state.active);
                return Boolean.TRUE;
            }
            default: {
                final AnnotatedString annotatedString = (AnnotatedString) textEvent;
                // Inserting is refused while locked or inactive, and the call then returns false.
                if (!state.locked && state.active) {
                    final Composition composition = state.holder.composition;
                    StringBuilder builder = null;
                    // With a live composition the edit goes through the editor so filters apply;
                    // otherwise the text is spliced by hand.
                    if (composition != null) {
                        final List filters = ListUtils.listOf(new InputFilter[]{new LetterFilter(), new AnnotatedFilter(annotatedString, 1)});
                        final SearchStateHolder holder = state.holder;
                        final Editor editor = holder.editor;
                        final BooleanCallback onChange = holder.onChange;
                        final TextFieldValue edit = editor.edit(filters);
                        composition.apply(null, edit);
                        onChange.invoke(edit);
                    } else {
                        final TextFieldValue textValue = state.textValue;
                        final CharSequence text = textValue.annotatedString.text;
                        final long selection = textValue.selection;
                        final int zeroRange = TimeValue.ZERO;
                        // selection packs start in the high 32 bits and end in the low 32; for
                        // example 0x0000000300000005 gives start 3 and end 5.
                        final int start = (int) (selection >> 32);
                        final int end = (int) (selection & 0xffffffffL);
                        text.getClass();
                        annotatedString.getClass();
                        // The inserted text replaces the selected range [start, end); a reversed
                        // range fails instead.
                        if (end >= start) {
                            builder = new StringBuilder();
                            builder.append(text, 0, start);
                            builder.append(annotatedString);
                            builder.append(text, end, text.length());
                        } else {
                            Ranges.fail(end, start, ") is less than start index (", "End index (");
                        }
                        final String newText = builder.toString();
                        final int selectionStart = (int) (state.textValue.selection >> 32);
                        // The cursor is placed just after the inserted text: start 3 plus 4
                        // inserted chars gives a collapsed range at 7.
                        final int cursor = annotatedString.text.length() + selectionStart;
                        final long range = TextRange.of(cursor, cursor);
                        state.holder.onChange.invoke(new TextFieldValue(4, range, newText));
                    }
                } else {
                    result = false;
                }
                return result;
            }
        }
    }

    public SearchStateLambda(SearchViewModel state, int kind) {
        this.kind = kind;
        this.state = state;
    }
}
