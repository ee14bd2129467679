/*
 * Static helpers that hand autofill data straight to a ViewStructure or build an AutofillValue.
 * Only forText changes its input: it caps text at 5000 chars before wrapping it. The other methods
 * forward their arguments unchanged.
 */
package unnamed;

import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;

public final class AutofillUtils {

    /**
     * A null str throws NullPointerException at length(). For example, a 6000-char string whose
     * chars 4999 and 5000 form a surrogate pair is cut to 4999 chars, so no half pair is kept.
     */
    public static AutofillValue forText(String str) {
        // Cut to 5000 chars, keeping a surrogate pair at the boundary whole
        if (str.length() >= 5000) {
            if (Character.isHighSurrogate(str.charAt(4999)) && Character.isLowSurrogate(str.charAt(5000))) {
                str = StringUtils2.takeFirst(4999, str);
            } else {
                str = StringUtils2.takeFirst(5000, str);
            }
        }
        return AutofillValue.forText(str);
    }

    public static AutofillValue forToggle(boolean z) {
        return AutofillValue.forToggle(z);
    }

    public static void setAutofillHints(ViewStructure viewStructure, String[] strArr) {
        viewStructure.setAutofillHints(strArr);
    }

    public static void setAutofillId(ViewStructure viewStructure, AutofillId autofillId, int i) {
        viewStructure.setAutofillId(autofillId, i);
    }

    public static void setAutofillType(ViewStructure viewStructure, int i) {
        viewStructure.setAutofillType(i);
    }

    public static void setAutofillValue(ViewStructure viewStructure, AutofillValue autofillValue) {
        viewStructure.setAutofillValue(autofillValue);
    }

    public static void setDataIsSensitive(ViewStructure viewStructure, boolean z) {
        viewStructure.setDataIsSensitive(z);
    }

    public static void setPasswordInputType(ViewStructure viewStructure) {
        viewStructure.setInputType(129);
    }
}
