/*
 * Contract for components that receive an Android Context and later hand it back.
 */
package unnamed;

import android.content.Context;

public interface ContextProvider {
   void attachContext(Context context);

   Context getContext();
}
