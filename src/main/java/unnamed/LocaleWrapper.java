/*
 * Wraps a Compose LocaleList; equality follows that list's equals, while hashing and printing use
 * the underlying platform LocaleList.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleWrapper {
   public final androidx.compose.ui.text.intl.LocaleList locales;

   public LocaleWrapper(androidx.compose.ui.text.intl.LocaleList locales) {
      this.locales = locales;
   }

   @Override
   public final boolean equals(Object other) {
      // There is no identity shortcut; null or any other type compares as false.
      return other instanceof LocaleWrapper && this.locales.equals(((LocaleWrapper)other).locales);
   }

   @Override
   public final int hashCode() {
      return this.locales.getLocaleList().hashCode();
   }

   @Override
   public final String toString() {
      return this.locales.getLocaleList().toString();
   }

   static {
      Locale[] locales = new Locale[0];
      new LocaleList(locales);
   }
}
