package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The readaloud link screen's body (the Scaffold's content), in no file: a lazy list of the
 * server's readaloud cards (ReadaloudUtils.addSection). A card's Match button opens the picker on
 * every item, an empty ebook or audiobook slot opens it on that kind; either selects the readaloud
 * (the screen's selection state and the view model's).
 */
public final class LinkScreenContent implements Function3<PaddingValues, Composer, Integer, Unit> {
    /**
     * Each card's callbacks route through open, so the picker and the selection always get the
     * same readaloud id.
     */
    private final LinkViewModel viewModel;
    private final ReadableState uiState;
    private final ReadableState tokensState;
    private final ReadableState selectedState;

    public LinkScreenContent(LinkViewModel viewModel, ReadableState uiState, ReadableState tokensState, ReadableState selectedState) {
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.tokensState = tokensState;
        this.selectedState = selectedState;
    }

    /**
     * The item must be a Readaloud and the mode a PickerMode; anything else throws
     * ClassCastException before the picker opens.
     */
    private void open(Object item, Object mode) {
        Readaloud readaloud = (Readaloud) item;
        viewModel.openPicker(readaloud.id, (PickerMode) mode);
        ((MutableState) selectedState).setValue(readaloud.id);
    }

    @Override
    public Unit invoke(PaddingValues padding, Composer composer, Integer changed) {
        int dirty = changed;
        // Only when the caller left padding's state unknown does the composer compare it: 4 marks
        // it changed, 2 unchanged.
        if ((changed & 6) == 0) {
            dirty |= composer.changed(padding) ? 4 : 2;
        }
        // The body is skipped only when padding is known unchanged and nothing forces a run; a
        // skipped group must still end with skipToGroupEnd.
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            LinkUiState state = (LinkUiState) uiState.getValue();
            // A card's Match button opens the picker in MATCH mode, whatever slot the card has.
            ValueCallback onItemClick = item -> {
                open(item, PickerMode.MATCH);
                return Unit.INSTANCE;
            };
            BiCallback onItemAction = (item, mode) -> {
                open(item, mode);
                return Unit.INSTANCE;
            };
            Function1 content = scope -> {
                ReadaloudUtils.addSection(new ListScope((androidx.compose.foundation.lazy.LazyListScope) scope), "Readalouds", state.readalouds,
                        "No readalouds on this server.", onItemClick, onItemAction);
                return Unit.INSTANCE;
            };
            Modifier modifier = PaddingKt.padding(ModifierCompanion.INSTANCE, padding);
            // 510 sets bits 1 to 8, so every argument but the modifier (bit 0) and the content
            // takes LazyColumn's default.
            LazyDslKt.LazyColumn(modifier, null, null, false, null, null, null, false, null, content, composer, 0, 510);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
