package unnamed

import androidx.sqlite.SQLiteConnection

/*
 * The steps of LoaderPipeline, the series DAO's replace of a library's series (SeriesDao_Impl runs
 * replaceEpisodes through it): the two deletes are LibraryQueryLambda's cases 22 and 21, the two
 * inserts its insert adapters 17 (series) and 18 (series_items).
 */

/** Deletes the series items of a library (LibraryQueryLambda case 22); LoaderPipeline's first step. */
class SeriesItemsDelete(private val libraryId: String?) : (SQLiteConnection) -> Any? {
    /**
     * Runs before LibraryQueryTagLambda, because it finds the items through the library's series
     * rows. A null libraryId matches no row, since = never holds against NULL in SQL.
     */
    override fun invoke(connection: SQLiteConnection): Any? = LibraryQueryLambda(libraryId, 22).invoke(connection)
}

/** Deletes the series of a library (LibraryQueryLambda case 21), after their items. */
class LibraryQueryTagLambda(private val libraryId: String?) : (SQLiteConnection) -> Any? {
    /**
     * Runs only after the items are gone; run earlier, it would leave their rows unreachable by
     * the items' delete.
     */
    override fun invoke(connection: SQLiteConnection): Any? = LibraryQueryLambda(libraryId, 21).invoke(connection)
}

/** Inserts rows through the pipeline's first (0: series) or second (1: series items) adapter; no rows, no insert. */
internal fun queueBooks(pipeline: LoaderPipeline, rows: List<Any>?, index: Int): (SQLiteConnection) -> Unit = { connection ->
    if (rows != null) (if (index == 0) pipeline.firstQueue else pipeline.secondQueue).insert(connection, rows)
}
