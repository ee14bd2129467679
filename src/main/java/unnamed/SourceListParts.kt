package unnamed

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection

/*
 * SourceListFetcher's two sources, in no file: written from SourceListFetcher, their one caller,
 * over the tables that hold names. The primary source's labels are the series' names, the
 * secondary's titles the library items' titles; a query matches a name that contains it.
 */

/** The series, whose names are the labels. */
class SourceApi(@JvmField val db: RoomDatabase) {
    companion object {
        /**
         * A % or _ in the query still acts as a LIKE wildcard. An empty query matches every name.
         * DISTINCT drops repeated names.
         */
        fun selectMatching(connection: SQLiteConnection, query: String): List<SourceLabel> =
            selectNames(connection, "SELECT DISTINCT name FROM series WHERE name LIKE '%' || ? || '%' ORDER BY name", query).map { SourceLabel(it) }

        fun selectAllNames(connection: SQLiteConnection): List<String> =
            selectNames(connection, "SELECT DISTINCT name FROM series ORDER BY name", null)
    }
}

/** The library items, whose titles are the titles. */
class SourceApi2(@JvmField val db: RoomDatabase) {
    companion object {
        fun selectMatching(connection: SQLiteConnection, query: String): List<SourceTitle> =
            selectNames(connection, "SELECT DISTINCT title FROM library_items WHERE title LIKE '%' || ? || '%' ORDER BY title", query).map { SourceTitle(it) }

        fun selectAllNames(connection: SQLiteConnection): List<String> =
            selectNames(connection, "SELECT DISTINCT title FROM library_items ORDER BY title", null)
    }
}

class SourceLabel(private val label: String) {
    fun getLabel(): String = label
}

class SourceTitle(private val title: String) {
    fun getTitle(): String = title
}

/**
 * A null query binds nothing and is for SQL without a placeholder. The statement is closed in
 * finally, also when stepping or reading throws.
 */
private fun selectNames(connection: SQLiteConnection, sql: String, query: String?): List<String> {
    val statement = connection.prepare(sql)
    try {
        if (query != null) statement.bindText(1, query)
        val names = ArrayList<String>()
        // Reads column 0 of each row until step() returns false, so names keep the ORDER BY order.
        while (statement.step()) names.add(statement.getText(0))
        return names
    } finally {
        statement.close()
    }
}
