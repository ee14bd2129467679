/*
 * Pairs a DataStore Preferences key with a value, both fixed when the object is constructed.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;

public final class KeyValuePair {
   public final Preferences.Key key;
   public final Object value;

   public KeyValuePair(Preferences.Key key, Object value) {
      this.key = key;
      this.value = value;
   }
}
