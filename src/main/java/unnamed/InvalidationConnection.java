package unnamed;

import androidx.room.PooledConnection;

/**
 * Room's PooledConnection under the shrunk name NamesContinuation keeps it by: the connection that
 * the invalidation tracker's trigger statements run on.
 */
public interface InvalidationConnection extends PooledConnection {
}
