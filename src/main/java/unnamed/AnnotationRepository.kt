package unnamed

import androidx.room.RoomDatabase

/**
 * The annotations of the reader (ProviderFactory builds it on the AnnotationDao), written from
 * AnnotationLoader, which observes the annotations table through its DAO's database.
 */
class AnnotationRepository(val dao: AnnotationDao)

/** The database that Room's implementation of the DAO runs on. */
val AnnotationDao.database: RoomDatabase
    get() = (this as AnnotationDao_Impl).database
