/*
 * Pairs a RoomDatabase with a GridComposables built with 1; both are fixed at construction.
 */
package unnamed;

import androidx.room.RoomDatabase;

public final class RequestBuffer {
    public final RoomDatabase client;
    public final GridComposables buffer;

    public RequestBuffer(RoomDatabase request) {
        this.client = request;
        this.buffer = new GridComposables(1);
    }
}
