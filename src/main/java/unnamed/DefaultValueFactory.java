/*
 * Produces a default value on each invoke, picked by kind. Most kinds return a new bx around the a
 * field of some class; kinds 2, 6, 9, 14 and 17 all wrap eu6.a. The rest give an int from nextInt,
 * the current time, a fresh UUID string, fixed objects, a SolidBrushSpec or Axis.a(). Each call
 * constructs anew wherever a constructor or UUID is involved, so such values differ between calls.
 */
package unnamed;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

import org.readium.r2.navigator.preferences.Axis;
import org.readium.r2.shared.publication.Accessibility;

public final class DefaultValueFactory implements Function0 {
    /**
     * Values 0 to 28 pick a case; any other value, negative included, falls to the default and
     * returns Axis.a().
     */
    public final int kind;

    public DefaultValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new bx(x0.a);
            case 1:
                return new bx(u0.a);
            case 2:
                return new bx(eu6.a);
            case 3:
                return new bx(t4.a);
            case 4:
                return new bx(k2.a);
            case 5:
                return new bx(w2.a);
            case 6:
                return new bx(eu6.a);
            case 7:
                return new bx(f0.a);
            case 8:
                return new bx(y3.a);
            case 9:
                return new bx(eu6.a);
            case 10:
                return new bx(e4.a);
            case 11:
                return new bx(h4.a);
            case 12:
                return new bx(x4.a);
            case 13:
                return new bx(d5.a);
            case 14:
                return new bx(eu6.a);
            case 15:
                return new bx(f6.a);
            case 16:
                return new bx(c6.a);
            case 17:
                return new bx(eu6.a);
            case 18:
                return Accessibility.PrimaryAccessMode.a();
            case 19:
                da random = jq5.n;
                // 2147418112 plus 65536 equals 2^31, so a draw below that bound plus 65536 stays
                // within int range. A draw of 0 gives 65536.
                int current = jq5.n.a().nextInt(2147418112);
                return current + 65536;
            case 20:
                PaddingValuesWrapper defaultDispatcher = uh.a;
                return sd1.a;
            case 21:
                // Boxed to a Long of epoch milliseconds, a new reading on every call.
                return System.currentTimeMillis();
            case 22:
                // Kinds 22 and 25 behave alike: each call returns a fresh random UUID in its
                // 36-character text form.
                String value = UUID.randomUUID().toString();
                value.getClass();
                return value;
            case 23:
                wy0 dispatchers = hv.a;
                return ag1.a;
            case 24:
                wy0 dispatchers2 = hv.a;
                return xq5.Y;
            case 25:
                String value2 = UUID.randomUUID().toString();
                value2.getClass();
                return value2;
            case 26:
                return new bx(a40.a);
            case 27:
                return new bx(x30.a);
            case 28:
                return new SolidBrushSpec(MiscLibraryHelpers.e(1308617531));
            default:
                return Axis.a();
        }
    }
}
