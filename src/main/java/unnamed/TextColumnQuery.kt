package unnamed

import androidx.sqlite.SQLiteConnection

/** Runs a query whose rows are one text column and returns that column (the DAO implementations' id lists). */
fun queryTextColumn(connection: SQLiteConnection, sql: String): List<String> {
  val statement = connection.prepare(sql)
  try {
    val result = mutableListOf<String>()
    while (statement.step()) {
      result.add(statement.getText(0))
    }
    return result
  } finally {
    statement.close()
  }
}
