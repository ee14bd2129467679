package unnamed;

import java.util.Map;
import java.util.Set;
import kotlin.reflect.jvm.internal.impl.load.java.BuiltinSpecialProperties;

/** kotlin-reflect's built-in properties whose JVM getters have other names: the getter name by property and the short names. */
public final class SpecialProperties {
    /**
     * Both are read once, when the class is initialised. Their raw types leave the casting of
     * entries to callers.
     */
    public static final Map JVM_NAMES_BY_FQ_NAME = BuiltinSpecialProperties.INSTANCE.getPROPERTY_FQ_NAME_TO_JVM_GETTER_NAME_MAP();
    public static final Set SHORT_NAMES = BuiltinSpecialProperties.INSTANCE.getSPECIAL_SHORT_NAMES();

    private SpecialProperties() {
    }
}
