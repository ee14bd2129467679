package unnamed;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;
import kotlin.reflect.jvm.internal.impl.types.Variance;

/**
 * kotlin-reflect's TypeSubstitutor over a substitution (the name TypeSubstitutor is the first
 * commit's copy over the shrunk type model): safeSubstitute hands on to the served one.
 */
public final class KotlinTypeSubstitutor {
    private final TypeSubstitutor substitutor;

    public KotlinTypeSubstitutor(TypeSubstitution substitution) {
        // The served substitutor is built once per substitution and reused for every call.
        this.substitutor = TypeSubstitutor.create(substitution);
    }

    /**
     * howThisTypeIsUsed is the variance position the result will sit in; it is passed through
     * unchanged.
     */
    public KotlinType safeSubstitute(KotlinType type, Variance howThisTypeIsUsed) {
        return substitutor.safeSubstitute(type, howThisTypeIsUsed);
    }
}
