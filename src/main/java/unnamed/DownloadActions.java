package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The book detail layouts' four item actions, written from BookDetailsContentLambda (kinds 0-11,
 * four for each layout): kind % 4 is 0 the ebook download or removal, 1 the To Read toggle, 2 mark
 * as finished, 3 mark as unfinished.
 */
public final class DownloadActions implements Function0 {
    public final BookDetailViewModel viewModel;
    public final int kind;

    public DownloadActions(BookDetailViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Only kind mod 4 matters, so kinds 1, 5 and 9 all toggle To Read. A negative kind gives a
        // negative remainder and falls to mark as unfinished.
        switch (kind % 4) {
            case 0:
                viewModel.toggleEbook();
                break;
            case 1:
                viewModel.toggleBookmark();
                break;
            case 2:
                viewModel.markAsFinished();
                break;
            default:
                viewModel.markAsUnfinished();
                break;
        }
        // Always returns Unit, since Function0 must return a value.
        return Unit.INSTANCE;
    }
}
