/*
 * Two-method contract: items() returns a List, and create(Context) builds an Object.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public interface PluginFactory {
    List items();

    Object create(Context context);
}
