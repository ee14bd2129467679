/*
 * A single shared KotlinType with no type arguments that is never nullable; asking it for either
 * nullability gives back the same instance, so it stays one object.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** kotlin-reflect's MemberScope.Empty: a scope with no members (ReadAloudUi's scope joins). */
public final class EmptyScope implements KotlinType {
    public static final EmptyScope INSTANCE = new EmptyScope();

    private EmptyScope() {
    }

    @Override
    public List getArguments() {
        return Collections.emptyList();
    }

    @Override
    public boolean isMarkedNullable() {
        return false;
    }

    @Override
    public KotlinType withNullability(boolean nullable) {
        // The requested nullability is ignored.
        return this;
    }
}
