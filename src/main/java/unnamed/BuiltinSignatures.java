package unnamed;

import java.util.LinkedHashMap;
import java.util.Set;
import kotlin.reflect.jvm.internal.impl.load.java.SpecialGenericSignatures;

/**
 * kotlin-reflect's SpecialGenericSignatures tables: the short names of built-in functions with
 * another JVM name, their JVM names by signature, and the short names of functions with erased
 * value parameters.
 */
public final class BuiltinSignatures {
    public static final Set ORIGINAL_SHORT_NAMES = SpecialGenericSignatures.Companion.getORIGINAL_SHORT_NAMES();
    /**
     * A copy taken at class load. Changes to it never reach kotlin-reflect's table, and iteration
     * keeps the source order.
     */
    public static final LinkedHashMap JVM_NAMES_BY_SIGNATURE = new LinkedHashMap(SpecialGenericSignatures.Companion.getSIGNATURE_TO_JVM_REPRESENTATION_NAME());
    public static final Set GENERIC_SHORT_NAMES = SpecialGenericSignatures.Companion.getERASED_VALUE_PARAMETERS_SHORT_NAMES();

    private BuiltinSignatures() {
    }
}
