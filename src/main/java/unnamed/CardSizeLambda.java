/*
 * Handles a new card size. The value goes first to the view model, then to the screen's float
 * state, so the screen redraws at that size.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The library screen's card size callback (LibraryViewModelScreen's kind 11): the new size goes
 * to the view model and to the screen's own size state.
 */
public final class CardSizeLambda implements Function1 {
    private final HostType viewModel;
    private final FloatStateBox cardSize;

    public CardSizeLambda(int kind, HostType viewModel, FloatStateBox cardSize) {
        this.viewModel = viewModel;
        this.cardSize = cardSize;
    }

    @Override
    public Object invoke(Object size) {
        // Any Number is accepted, so a Double 1.5 becomes 1.5f; a non-Number argument throws
        // ClassCastException.
        float value = ((Number) size).floatValue();
        viewModel.setCardSize(value);
        cardSize.setFloatValue(value);
        return Unit.INSTANCE;
    }
}
