/*
 * Builds the app's Room database file under the given context and registers the schema migrations
 * before building.
 */
package unnamed

import android.content.Context
import androidx.room.Room
import com.tortemex.core.database.TortemexDatabase

/**
 * ProviderFactory's index 2 for the tests that open the database without the application's
 * component: "tortemex.db" under the application context with every migration, in ProviderFactory's
 * order.
 */
object Databases {
    /**
     * Each call returns a separate database instance, so callers should keep one. If an upgrade
     * path is missing from these migrations, Room throws when the database is first opened.
     */
    @JvmStatic
    fun build(context: Context): TortemexDatabase =
        Room.databaseBuilder(context, TortemexDatabase::class.java, "tortemex.db")
            .addMigrations(
                TortemexDatabase.MIGRATION_1_2, TortemexDatabase.MIGRATION_2_3, TortemexDatabase.MIGRATION_3_4,
                TortemexDatabase.MIGRATION_4_5, TortemexDatabase.MIGRATION_5_6, TortemexDatabase.MIGRATION_6_7,
                TortemexDatabase.MIGRATION_7_8, TortemexDatabase.MIGRATION_8_9, TortemexDatabase.MIGRATION_9_10,
                TortemexDatabase.MIGRATION_10_11, TortemexDatabase.MIGRATION_11_12, TortemexDatabase.MIGRATION_12_13,
                TortemexDatabase.MIGRATION_13_14, TortemexDatabase.MIGRATION_14_15, TortemexDatabase.MIGRATION_15_16,
                TortemexDatabase.MIGRATION_16_17, TortemexDatabase.MIGRATION_17_18, TortemexDatabase.MIGRATION_18_19,
                TortemexDatabase.MIGRATION_19_20, TortemexDatabase.MIGRATION_20_21, TortemexDatabase.MIGRATION_21_22,
                TortemexDatabase.MIGRATION_22_23, TortemexDatabase.MIGRATION_23_24, TortemexDatabase.MIGRATION_24_25,
                TortemexDatabase.MIGRATION_25_26, TortemexDatabase.MIGRATION_26_27, TortemexDatabase.MIGRATION_27_28,
                TortemexDatabase.MIGRATION_28_29, TortemexDatabase.MIGRATION_29_30, TortemexDatabase.MIGRATION_30_31,
                TortemexDatabase.MIGRATION_31_32, TortemexDatabase.MIGRATION_32_33, TortemexDatabase.MIGRATION_33_34,
                TortemexDatabase.MIGRATION_35_36, TortemexDatabase.MIGRATION_34_35, TortemexDatabase.MIGRATION_36_37,
            )
            .build()
}
