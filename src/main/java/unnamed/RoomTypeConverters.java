package unnamed;

/**
 * The converter holder named by TortemexDatabase's @TypeConverters. No entity column and no DAO
 * member needs a conversion (every column is TEXT, INTEGER or REAL read with the plain getters),
 * so it has no members; Room only needs the class to exist.
 */
public final class RoomTypeConverters {
}
