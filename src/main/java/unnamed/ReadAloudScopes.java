package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

/*
 * kotlin-reflect's scope and descriptor parts that ReadAloudUi's copies (createIntersectionType,
 * copyValueParameters, findEnclosingClass) use, written from those calls.
 */

/** kotlin-reflect's ChainedMemberScope: the scopes joined, contributing all their descriptors. */
final class IntersectionType implements KotlinType {
    final String debugName;
    final KotlinType[] scopes;

    IntersectionType(String debugName, KotlinType[] scopes) {
        this.debugName = debugName;
        this.scopes = scopes;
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
        // Returns this for either argument, so this type never reports itself as nullable.
        return this;
    }

    @Override
    public Collection getContributedDescriptors(DescriptorKindFilter kindFilter, kotlin.jvm.functions.Function1 nameFilter) {
        // Keeps descriptors in the order the scopes first contribute them and drops any that a
        // later scope contributes again (equal by equals). An empty scopes array gives an empty
        // set.
        LinkedHashSet result = new LinkedHashSet();
        for (KotlinType scope : scopes) {
            result.addAll(scope.getContributedDescriptors(kindFilter, nameFilter));
        }
        return result;
    }

    @Override
    public String toString() {
        return debugName;
    }
}

/** A joined scope wrapped (kotlin-reflect's TypeIntersectionScope): hands each query to it. */
final class WrappedType implements KotlinType {
    final KotlinType scope;

    WrappedType(KotlinType scope) {
        this.scope = scope;
    }

    @Override
    public List getArguments() {
        return scope.getArguments();
    }

    @Override
    public boolean isMarkedNullable() {
        return scope.isMarkedNullable();
    }

    @Override
    public KotlinType withNullability(boolean nullable) {
        // The argument is ignored and the same wrapper comes back, so nullability is always the
        // wrapped scope's.
        return this;
    }

    @Override
    public Collection getContributedDescriptors(DescriptorKindFilter kindFilter, kotlin.jvm.functions.Function1 nameFilter) {
        return scope.getContributedDescriptors(kindFilter, nameFilter);
    }
}

/** A class's member scope (kotlin-reflect's scope of a class declaration). */
abstract class ClassType implements KotlinType {
}

/** kotlin's SmartList as compactIfPossible leaves it: its size and elements. */
final class CompactList {
    final ArrayList items;
    final int size;

    private CompactList(ArrayList items) {
        this.items = items;
        this.size = items.size();
    }

    /**
     * Copies into a new list without nulls and EmptyScope.INSTANCE entries, and leaves the
     * argument list unchanged. size counts only the kept entries, e.g. [a, null,
     * EmptyScope.INSTANCE] gives size 1.
     */
    static CompactList of(ArrayList items) {
        ArrayList kept = new ArrayList();
        for (Object item : items) {
            if (item != null && item != EmptyScope.INSTANCE) {
                kept.add(item);
            }
        }
        return new CompactList(kept);
    }

    Object get(int index) {
        return items.get(index);
    }

    Object[] toArray(Object[] array) {
        return items.toArray(array);
    }
}

/** The marker value descriptor helpers are called under. */
final class DescriptorMarker {
    static final int VALUE = 0;

    private DescriptorMarker() {
    }
}

/** kotlin-reflect's DescriptorUtils: the module of a descriptor, and a classifier's kind. */
final class DescriptorUtils2 {
    private DescriptorUtils2() {
    }

    static ModuleDescriptor getModule(FunctionDescriptor descriptor) {
        // Always throws, so any path that asks for a module ends in IllegalStateException naming
        // the descriptor.
        throw new IllegalStateException("No module for " + descriptor);
    }

    static boolean isKind(ClassifierDescriptor descriptor, kotlin.reflect.jvm.internal.impl.descriptors.ClassKind kind) {
        // Kinds are matched by constant name, not by identity; anything other than a
        // ClassDescriptor gives false.
        return descriptor instanceof ClassDescriptor && ((ClassDescriptor) descriptor).getKind().name().equals(kind.name());
    }
}

/** kotlin-reflect's KotlinBuiltIns.isAny for a type. */
final class DescriptorUtils3 {
    private DescriptorUtils3() {
    }

    static boolean isAnyType(Declaration type) {
        // A null type gives false, and so does a null name, which String.valueOf turns into
        // "null".
        return type != null && "Any".equals(String.valueOf(type.getName()));
    }
}
