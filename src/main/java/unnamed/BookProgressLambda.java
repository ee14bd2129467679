package unnamed;

import kotlin.jvm.functions.Function0;

/** The progress bar's value on a book card: the book's reading progress (0 to 1). */
public final class BookProgressLambda implements Function0 {
    private final BookItem book;

    public BookProgressLambda(BookItem book, int kind) {
        this.book = book;
    }

    @Override
    public Object invoke() {
        // Returns the progress boxed as a Float, read from the book on each call.
        return book.progress;
    }
}
