package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The book detail layouts' open actions, written from BookDetailsContentLambda: each hands the
 * book's id on to the screen's callback. Odd kinds (1, 3, 5) open the book to read; even kinds
 * (0, 2, 4) open its audiobook first through the view model, then hand on.
 */
public final class ItemToggleAction implements Function1 {
    public final BookDetailViewModel viewModel;
    public final Function1 callback;
    public final int kind;

    public ItemToggleAction(BookDetailViewModel viewModel, Function1 callback, int kind) {
        this.viewModel = viewModel;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object itemId) {
        // Even kinds open the audiobook first, so this call always comes before the callback.
        if (kind % 2 == 0) {
            viewModel.openAudiobook();
        }
        // Every kind hands the id on, whether or not the audiobook was opened.
        callback.invoke(itemId);
        return Unit.INSTANCE;
    }
}
