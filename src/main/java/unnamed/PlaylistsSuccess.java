/*
 * Success case of PlaylistsResult that wraps a list of RemotePlaylist. equals and hashCode defer
 * entirely to the ArrayList, so two instances are equal when their lists hold equal playlists in
 * the same order.
 */
package unnamed;

import java.util.ArrayList;

/** A [PlaylistsResult] that successfully obtained the playlists. */
public final class PlaylistsSuccess extends PlaylistsResult {
  public final ArrayList<RemotePlaylist> playlists;

  @Override
  public final boolean equals(Object other) {
    if (this != other) {
      if (other instanceof PlaylistsSuccess) {
        PlaylistsSuccess success = (PlaylistsSuccess) other;
        if (this.playlists.equals(success.playlists)) {
          return true;
        }
      }
    } else {
      return true;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return this.playlists.hashCode();
  }

  @Override
  public final String toString() {
    // Text reads Success(playlists=[...]), using the list's own toString.
    return "Success(playlists=" + this.playlists + ")";
  }

  public PlaylistsSuccess(ArrayList playlists) {
    this.playlists=playlists;
  }
}
