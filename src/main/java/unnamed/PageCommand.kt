package unnamed

/** A page turn asked of the reader's navigator: the next page or the previous one. */
sealed interface PageCommand

/** Turns to the next page. */
object NextPageCommand : PageCommand

/** Turns to the previous page. */
object PreviousPageCommand : PageCommand
