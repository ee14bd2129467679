package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * A write body run through performSuspending, chosen by kind. Kind 3 (the body that waits in
 * src/pending as SwitchLambda case 3) inserts the AnnotationEntity [second] with the insert adapter
 * of the AnnotationDao_Impl [first]; HighlightCreator passes it.
 */
class DaoTask(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        when (kind) {
            3 -> (first as AnnotationDao_Impl).insertAdapter.insert(connection, second as AnnotationEntity)
            else -> throw IllegalArgumentException("No write body for kind $kind")
        }
    }
}
