/*
 * Collects unrelated static helpers beside the Compose screens that link readalouds to library
 * ebooks and audiobooks. ReadaloudLinkScreen is the UI entry point: it resolves a LinkViewModel,
 * collects its state flows, renders a Scaffold, and opens LinkPicker while a readaloud id is
 * selected. ReadaloudCard, LinkSlot, AbsMatchCard, AbsItemRow, UnmatchedItemRow and CoverImage
 * build the rows and cards beneath it. Each composable here follows the same order: build a dirty
 * bitmask from its parameters, skip the body when nothing reported a change, emit layout nodes
 * that are opened and closed in matched pairs, then register a restart object that can re-run it
 * with the same arguments. Alongside these sit descriptor lookups for Kotlin reflection, HTTP
 * header checks, argument and index preconditions, type-attribute helpers, and an abstract buffer
 * codec contract that parse and isValid call into.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import com.tortemex.app.R;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ListItemColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import coil.request.ImageRequest;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyAccessorDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaClassDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public abstract class ReadaloudUtils {
    /**
     * Reads the id of whichever thread makes the call, so two threads calling it get different
     * values; nothing is cached between calls.
     */
    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }

    /**
     * Compares two default values, ignoring one pair of parentheses that wraps the whole first value.
     */
    public static final boolean defaultValueEquals(String current, String other) {
        // getClass() serves only as a null check: a null current throws NullPointerException
        // before any comparison, whereas a null other simply fails equals and then fails the final
        // comparison.
        current.getClass();
        if (current.equals(other)) {
            return true;
        }
        // An empty current can only match when other is also empty, and that case has already
        // returned through equals above, so every empty input ends in false here.
        if (current.length() != 0) {
            int i = 0;
            int depth = 0;
            int index = 0;
            // i and index always hold the same value. The loop tracks parenthesis depth so it can
            // reject text where the first '(' closes before the last character, for example
            // "(a)(b)".
            while (i < current.length()) {
                char charAt = current.charAt(i);
                int nextIndex = index + 1;
                // The first character must be '('. Otherwise the value cannot be a single wrapped
                // expression, and it already failed the plain equality test above.
                if (index == 0 && charAt != '(') {
                    return false;
                }
                if (charAt != '(') {
                    // Take "(a)(b)": at position 2 the ')' brings depth to 0, but 2 is not the
                    // last position (5), so the method returns false. Because it returns as soon
                    // as depth reaches 0 early, depth never goes negative.
                    if (charAt == ')' && --depth == 0 && index != current.length() - 1) {
                        return false;
                    }
                } else {
                    depth++;
                }
                i++;
                index = nextIndex;
            }
            // Only a balanced value reaches the comparison. For current "( 5 )" and other "5", the
            // text between the outer parentheses is " 5 ", StringUtils2.trim turns it into "5",
            // and the result is true. For "((a)" depth ends at 1 and the result is false.
            if (depth == 0) {
                return Intrinsics2.equal(StringUtils2.trim(current.substring(1, current.length() - 1)).toString(), other);
            }
            return false;
        }
        return false;
    }

    /**
     * The key is "empty:" followed by the message, so the key depends only on the text; two calls
     * with the same message produce the same key.
     */
    public static final void addEmptyItem(ListScope scope, String message) {
        String key = "empty:".concat(message);
        TextLambda content = new TextLambda(message, 3);
        // The row content is a TextLambda over the message, wrapped in a ComposableInstance; the
        // integer is a fixed identity passed through as given.
        ListScope.item(scope, key, new ComposableInstance(content, true, 1624132609), 2);
    }

    /**
     * Reference equality comes first, so two nulls compare equal. A null first with a non-null
     * second is false without calling equals, and only a non-null first has its equals invoked.
     */
    public static boolean areEqual(Object first, Object second) {
        return first == second || first != null && first.equals(second);
    }

    /**
     * getClass() rejects a null collection with NullPointerException. An empty collection yields
     * just " }" without joining or indenting anything.
     */
    public static final String formatIndentedBlock(Collection collection) {
        collection.getClass();
        if (!collection.isEmpty()) {
            // The elements are joined by CollectionUtils.joinToString with ",\n" and the two "\n"
            // strings passed here, Indents.prependIndent adds four spaces to the lines, and "},"
            // is appended to the end.
            return Indents.prependIndent(CollectionUtils.joinToString((Iterable) collection, ",\n", "\n", "\n", null, 56), "    ").concat("},");
        }
        return " }";
    }

    /**
     * The search starts at the given view and climbs its parents, returning the first tag under
     * R.id.view_tree_lifecycle_owner that is a LifecycleOwner. A tag of any other type is treated
     * as absent and the search keeps climbing.
     */
    public static final LifecycleOwner findViewTreeLifecycleOwner(View view) {
        view.getClass();
        // A null starting view has already thrown at getClass(), so this condition only turns
        // false once the climb has passed the top of the hierarchy.
        while (view != null) {
            Object tag = view.getTag(R.id.view_tree_lifecycle_owner);
            LifecycleOwner owner;
            if (tag instanceof LifecycleOwner) {
                owner = (LifecycleOwner) tag;
            } else {
                owner = null;
            }
            if (owner != null) {
                return owner;
            }
            // A parent that is not a View, such as the root's non-view parent, or a missing parent
            // ends the search, and the method returns null.
            ViewParent parent = ViewParents.getParentOrNull(view);
            if (parent instanceof View) {
                view = (View) parent;
                continue;
            }
            view = null;
        }
        return null;
    }

    /**
     * Returns a JVM name only for built-in members that override a built-in whose JVM name
     * differs. Properties are looked up through their fully qualified name, functions through
     * their JVM signature, and every other case yields null.
     */
    public static final String specialJvmMethodName(CallableMemberDescriptor descriptor) {
        CallableMemberDescriptor overridden;
        if (BuiltIns.isBuiltIn(descriptor)) {
            overridden = overriddenBuiltinWithDifferentJvmName(descriptor);
        } else {
            overridden = null;
        }
        if (overridden != null) {
            // Accessors are mapped to their property first, so a getter and its property resolve
            // to the same name entry.
            CallableMemberDescriptor property = DescriptorUtils.propertyIfAccessor(overridden);
            if (property instanceof PropertyDescriptor) {
                BuiltIns.isBuiltIn(property);
                // The property's fully qualified name is looked up in
                // SpecialProperties.JVM_NAMES_BY_FQ_NAME. A member with no matching overridden
                // built-in, or a name missing from the map, falls through to null.
                CallableMemberDescriptor builtin = DescriptorUtils.firstOverridden(DescriptorUtils.propertyIfAccessor(property), PropertyPredicates.SPECIAL_PROPERTY);
                if (builtin != null) {
                    Name name = (Name) SpecialProperties.JVM_NAMES_BY_FQ_NAME.get(DescriptorUtils.fqName(builtin));
                    if (name != null) {
                        return name.asString();
                    }
                }
            } else if (property instanceof FunctionDescriptor) {
                int marker = GenericSignatureBuiltins.INSTANCE_MARKER;
                FunctionDescriptor function = (FunctionDescriptor) property;
                LinkedHashMap namesBySignature = BuiltinSignatures.JVM_NAMES_BY_SIGNATURE;
                // A function without a computable JVM signature skips the map lookup entirely and
                // also ends in null.
                String signature = SharedFunctions.jvmSignature(function);
                Name name;
                if (signature == null) {
                    name = null;
                } else {
                    name = (Name) namesBySignature.get(signature);
                }
                if (name != null) {
                    return name.asString();
                }
            }
        }
        return null;
    }

    /**
     * The short-name sets act as a cheap filter: only a member whose own name, or its property's
     * name, appears in them pays for the firstOverridden walk.
     */
    public static final CallableMemberDescriptor overriddenBuiltinWithDifferentJvmName(CallableMemberDescriptor member) {
        member.getClass();
        if (BuiltinSignatures.ORIGINAL_SHORT_NAMES.contains(member.getName()) || SpecialProperties.SHORT_NAMES.contains(DescriptorUtils.propertyIfAccessor(member).getName())) {
            // Properties and accessors share one predicate and functions use another; a matching
            // name on any other descriptor kind still returns null.
            if (member instanceof PropertyDescriptor || member instanceof PropertyAccessorDescriptor) {
                return DescriptorUtils.firstOverridden(member, BuiltinPredicates.SPECIAL_PROPERTY_OR_ACCESSOR);
            }
            if (member instanceof FunctionDescriptor) {
                return DescriptorUtils.firstOverridden(member, BuiltinPredicates.SPECIAL_FUNCTION);
            }
        }
        return null;
    }

    /**
     * Tries overriddenBuiltinWithDifferentJvmName first. Only when that finds nothing does it look
     * for a generic special function, and the name filter below keeps the overridden walk off
     * members whose names cannot match.
     */
    public static final CallableMemberDescriptor overriddenSpecialBuiltin(CallableMemberDescriptor member) {
        member.getClass();
        CallableMemberDescriptor overridden = overriddenBuiltinWithDifferentJvmName(member);
        if (overridden != null) {
            return overridden;
        }
        int marker = ValueParameterBuiltins.INSTANCE_MARKER;
        Name name = member.getName();
        name.getClass();
        // A name missing from GENERIC_SHORT_NAMES returns null at once, without walking the
        // overridden members.
        if (!BuiltinSignatures.GENERIC_SHORT_NAMES.contains(name)) {
            return null;
        }
        return DescriptorUtils.firstOverridden(member, BuiltinPredicates.GENERIC_SPECIAL_FUNCTION);
    }

    /**
     * Answers whether a non-Java, non-built-in superclass of declaration has the member's
     * containing class among its supertypes. It walks superclasses upward, excluding Any, and for
     * each one searches the supertype graph for the container's type constructor.
     */
    public static final boolean hasRealSuperClassWithOverrideOf(ClassDescriptor declaration, CallableMemberDescriptor member) {
        declaration.getClass();
        member.getClass();
        DeclarationDescriptor container = member.getContainingDeclaration();
        container.getClass();
        // The member's containing declaration is cast to ClassDescriptor, so a member declared
        // anywhere else raises ClassCastException here.
        KotlinType containerType = ((ClassDescriptor) container).getDefaultType();
        containerType.getClass();
        // Each pass moves one step up the superclass chain through ClassUtils.superClassNotAny,
        // and the loop ends when that returns null.
        for (ClassDescriptor superClass = ClassUtils.superClassNotAny(declaration); superClass != null; superClass = ClassUtils.superClassNotAny(superClass)) {
            // Java classes in the chain are skipped, but the walk continues above them, so a
            // Kotlin superclass higher up can still produce true.
            if (!(superClass instanceof JavaClassDescriptor)) {
                SimpleType subtype = superClass.getDefaultType();
                // A null default type is reported as an IllegalArgumentException whose message
                // names the subtype parameter.
                if (subtype == null) {
                    String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null",
                            "subtype", "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckingProcedure",
                            "findCorrespondingSupertype");
                    throw new IllegalArgumentException(message);
                }
                // Breadth-first search through the supertypes for the container's type constructor.
                ArrayDeque deque = new ArrayDeque<>();
                UnwrappedType found = null;
                deque.add(new TypePathNode(subtype, null));
                TypeConstructor targetConstructor = containerType.getConstructor();
                // Each TypePathNode records the node it came from. A match therefore carries the
                // full chain of supertypes back to the starting class, and the breadth-first order
                // means the shortest such chain is found first.
                while (!deque.isEmpty()) {
                    TypePathNode node = (TypePathNode) deque.poll();
                    KotlinType type = node.type;
                    TypeConstructor constructor = type.getConstructor();
                    if (constructor == null) {
                        NotNullChecks.fail(3);
                        throw null;
                    }
                    if (targetConstructor == null) {
                        NotNullChecks.fail(4);
                        throw null;
                    }
                    // A non-matching type queues all its direct supertypes. A type reachable along
                    // two routes can be queued more than once; nothing here removes duplicates.
                    if (!constructor.equals(targetConstructor)) {
                        for (KotlinType supertype : (Collection<KotlinType>) constructor.getSupertypes()) {
                            deque.add(new TypePathNode(Objects.requireNonNull(supertype), node));
                        }
                        continue;
                    }
                    // The matched type is nullable if it, or any type on the path back to the
                    // start, is marked nullable.
                    boolean nullable = type.isMarkedNullable();
                    // Walking back from the match, each earlier type's arguments are substituted
                    // into the found type, so type parameters are expressed in terms of the
                    // starting class.
                    for (TypePathNode previous = node.previous; previous != null; previous = previous.previous) {
                        KotlinType previousType = previous.type;
                        List arguments = previousType.getArguments();
                        Variance invariant = Variance.INVARIANT;
                        SubstitutionFactory factory = TypeSubstitutions.FACTORY;
                        substituted: {
                            plain: {
                                // When every argument is invariant, or there are none, the
                                // labelled break jumps to the plain substitution below. The first
                                // non-invariant argument leaves the loop and takes the capturing
                                // branch instead.
                                if (arguments == null || !arguments.isEmpty()) {
                                    Iterator iterator = arguments.iterator();
                                    do {
                                        if (!iterator.hasNext()) {
                                            break plain;
                                        }
                                    } while (((TypeProjection) iterator.next()).getProjectionKind() == invariant);
                                    // With non-invariant projections the arguments are captured
                                    // first, and the upper bound of the approximated result
                                    // becomes the new type.
                                    TypeSubstitution substitution = MiscUtils.captureSubstitution(factory.create(previousType.getConstructor(), previousType.getArguments()));
                                    type = (KotlinType) CapturedTypeApproximation.approximate(new KotlinTypeSubstitutor(substitution).safeSubstitute(type, invariant)).upper;
                                    break substituted;
                                }
                            }
                            // With only invariant arguments, direct substitution with INVARIANT
                            // variance is enough.
                            TypeSubstitution substitution = factory.create(previousType.getConstructor(), previousType.getArguments());
                            type = new KotlinTypeSubstitutor(substitution).safeSubstitute(type, invariant);
                        }
                        if (!nullable && !previousType.isMarkedNullable()) {
                            nullable = false;
                        } else {
                            nullable = true;
                        }
                    }
                    TypeConstructor substitutedConstructor = type.getConstructor();
                    if (substitutedConstructor == null) {
                        NotNullChecks.fail(3);
                        throw null;
                    }
                    // Substitution must keep the constructor that was matched; if it changes, an
                    // AssertionError is raised that shows both constructors.
                    if (!substitutedConstructor.equals(targetConstructor)) {
                        throw new AssertionError("Type constructors should be equals!\nsubstitutedSuperType: "
                                + DebugText.describe(substitutedConstructor) + ", \n\nsupertype: " + DebugText.describe(targetConstructor) + " \n" + substitutedConstructor.equals(targetConstructor));
                    }
                    found = NullabilityUtils.makeNullableAsSpecified(type, nullable);
                    break;
                }
                // Only whether a supertype was found matters here. The first Kotlin superclass
                // that reaches the container decides the answer: true unless that superclass is
                // itself a built-in.
                if (found != null) {
                    return !BuiltIns.isBuiltIn(superClass);
                }
            }
        }
        return false;
    }

    /** media3's Assertions.checkArgument: IllegalArgumentException when the condition is false. */
    public static final void checkCondition(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    /** OkHttp's Headers.Builder.addLenient: the name and the trimmed value appended to the builder's list. */
    public static final void addHeaderLine(PathBuilder builder, String name, String value) {
        builder.cues.add(name);
        builder.cues.add(value.trim());
    }

    /**
     * A header name must be non-empty and may contain only characters from '!' through '~'. The
     * first character outside that range raises IllegalArgumentException with its position.
     */
    public static final void checkHeaderName(String name) {
        name.getClass();
        if (name.length() > 0) {
            int length = name.length();
            int i = 0;
            while (i < length) {
                char charAt = name.charAt(i);
                // Space, tab, control characters, DEL and anything above it all fall outside this
                // range, so a name like "X Y" fails at position 1.
                if ('!' <= charAt && charAt < '\u007f') {
                    i++;
                    continue;
                }
                StringBuilder builder = new StringBuilder("Unexpected char 0x");
                SharedFunctions.checkRadix(16);
                String hex = Integer.toString(charAt, 16);
                hex.getClass();
                // The character code is printed in hexadecimal, padded to two digits. A space
                // becomes "20", a tab "9" padded to "09", giving a message such as "Unexpected
                // char 0x09 at 3 in header name: ...".
                String message = builder.append(hex.length() < 2 ? "0".concat(hex) : hex).append(" at ").append(i)
                        .append(" in header name: ").append(name).toString();
                throw new IllegalArgumentException(message.toString());
            }
            return;
        }
        // An empty name is reported through CommonLambda.illegalArgument rather than the hex
        // message.
        CommonLambda.illegalArgument("name is empty");
    }

    /**
     * Unlike names, values may be empty and may contain tab and space; only other control
     * characters and codes from DEL upward are rejected.
     */
    public static final void checkHeaderValue(String value, String name) {
        value.getClass();
        int length = value.length();
        for (int i = 0; i < length; i++) {
            char charAt = value.charAt(i);
            // The condition accepts tab explicitly, then everything from ' ' up to but not
            // including DEL, so "a\tb c" passes and "a\nb" fails at position 1.
            if (charAt != '\t' && (' ' > charAt || charAt >= '\u007f')) {
                StringBuilder builder = new StringBuilder("Unexpected char 0x");
                SharedFunctions.checkRadix(16);
                String hex = Integer.toString(charAt, 16);
                hex.getClass();
                String message = builder.append(hex.length() < 2 ? "0".concat(hex) : hex).append(" at ").append(i)
                        .append(" in ").append(name).append(" value").append(HeaderUtils.isSensitiveHeader(name) ? "" : ": ".concat(value)).toString();
                throw new IllegalArgumentException(message.toString());
            }
        }
    }

    /**
     * Builds the ids of entries in order and returns a new list with the ids at from and to
     * exchanged; entries itself is not modified. For ids [a, b, c] with from 0 and to 2 the result
     * is [c, b, a]. An index outside the list throws IndexOutOfBoundsException from ArrayList.get.
     */
    public static final ArrayList swapIds(int from, int to, List entries) {
        ArrayList ids = new ArrayList<>(CollectionSizes.sizeOrDefault(entries, 10));
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            // Each element is cast to OrderedEntry, so a list holding any other type fails here
            // with ClassCastException.
            ids.add(((OrderedEntry) iterator.next()).item.id);
        }
        ArrayList swapped = new ArrayList<>(ids);
        String moved = (String) swapped.get(from);
        // from is read into moved before the slot is overwritten. Without that, both positions
        // would end up holding the id from to. When from equals to, the list comes back unchanged.
        swapped.set(from, swapped.get(to));
        swapped.set(to, moved);
        return swapped;
    }

    /**
     * Joins with "," through CollectionUtils.joinToString, indents the joined text by four spaces,
     * and appends an indented " }". formatIndentedEntry below differs only in appending "},".
     */
    public static final String formatIndentedClosing(Collection collection) {
        return Indents.prependIndent(CollectionUtils.joinToString((Iterable) collection, ",", null, null, null, 62), "    ").concat(Indents.prependIndent(" }", "    "));
    }

    public static final String formatIndentedEntry(Collection collection) {
        return Indents.prependIndent(CollectionUtils.joinToString((Iterable) collection, ",", null, null, null, 62), "    ").concat(Indents.prependIndent("},", "    "));
    }

    /**
     * Never returns normally: every call throws IllegalArgumentException naming the key, and a
     * null key throws NullPointerException first.
     */
    public static final void throwMissingSavedState(String key) {
        key.getClass();
        throw new IllegalArgumentException(StringConcat.concat3("No valid saved state was found for the key '", key,
                "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."));
    }

    /**
     * Returns attributes carrying exactly the given annotation set. Any existing annotations
     * attribute is removed, and a new one is added only when the set is not empty.
     */
    public static final TypeAttributes replaceAnnotations(TypeAttributes attributes, AnnotationSet annotations) {
        attributes.getClass();
        // If the current annotations are the same instance, the input is returned untouched and no
        // list is rebuilt.
        if (AnnotationAttributes.annotationsOf(attributes) == annotations) {
            return attributes;
        }
        // The existing attribute is read through the companion's accessor; when none is present
        // the removal step is skipped.
        AnnotationsAttribute existing = (AnnotationsAttribute) AnnotationAttributes.ATTRIBUTE.getValue(attributes, AnnotationAttributes.PROPERTIES[0]);
        if (existing != null) {
            TypeAttributes withoutExisting;
            if (!attributes.isEmpty()) {
                Iterable entries = attributes.attributes;
                ArrayList remaining = new ArrayList<>();
                for (Object entry : entries) {
                    if (!Intrinsics2.equal((AnnotationsAttribute) entry, existing)) {
                        remaining.add(entry);
                    }
                }
                // A new TypeAttributes is created only if filtering actually dropped something;
                // otherwise the original instance is kept.
                if (remaining.size() != attributes.attributes.size()) {
                    TypeAttributes.COMPANION.getClass();
                    withoutExisting = TypeAttributesCompanion.create(remaining);
                } else {
                    withoutExisting = attributes;
                }
            } else {
                withoutExisting = attributes;
            }
            if (withoutExisting != null) {
                attributes = withoutExisting;
            }
        }
        // For an empty annotation set nothing is added, so the result is attributes with the old
        // annotations removed.
        if (annotations.iterator().hasNext() || !annotations.isEmpty()) {
            AnnotationsAttribute added = new AnnotationsAttribute(annotations);
            TypeAttributesCompanion companion = TypeAttributes.COMPANION;
            KClassRef attributeClass = ClassReferences.INSTANCE.classOf(AnnotationsAttribute.class);
            companion.getClass();
            String qualifiedName = attributeClass.qualifiedName();
            qualifiedName.getClass();
            int id = companion.idOf(qualifiedName);
            // The new attribute is added only when its id slot is free. An empty input becomes a
            // single-element TypeAttributes; otherwise the new attribute is placed ahead of the
            // existing ones.
            if (attributes.attributes.get(id) == null) {
                if (attributes.isEmpty()) {
                    return new TypeAttributes(Lists.listOf(added));
                }
                return TypeAttributesCompanion.create(CollectionUtils.plus(added, CollectionUtils.toList(attributes)));
            }
        }
        return attributes;
    }

    /**
     * Mirrors addEmptyItem but uses the "header:" prefix and a different content variant, so a
     * header and an empty row with the same text still get different keys.
     */
    public static final void addHeaderItem(ListScope scope, String title) {
        String key = "header:".concat(title);
        TextLambda content = new TextLambda(title, 4);
        ListScope.item(scope, key, new ComposableInstance(content, true, -2101614738), 2);
    }

    /**
     * An empty annotation set maps to the shared TypeAttributes.EMPTY; any other set becomes a
     * one-element list holding an AnnotationsAttribute.
     */
    public static final TypeAttributes toTypeAttributes(AnnotationSet annotations) {
        annotations.getClass();
        if (annotations.isEmpty()) {
            TypeAttributes.COMPANION.getClass();
            return TypeAttributes.EMPTY;
        }
        TypeAttributesCompanion companion = TypeAttributes.COMPANION;
        List list = Lists.listOf(new AnnotationsAttribute(annotations));
        companion.getClass();
        return TypeAttributesCompanion.create(list);
    }

    /**
     * Shows a modal sheet whose title and hint depend on mode, with the search content in
     * PickerContent. onDismiss serves both as the sheet's dismiss action and as a callback inside
     * the content.
     */
    public static final void LinkPicker(String query, List results, PickerMode mode, Map tokens, Set linkedIds,
            ValueCallback onQueryChange, ValueCallback onLink, ValueCallback onPickerAction, Callback onDismiss,
            Composer composer, int changed) {
        composer.startRestartGroup(1499075847);
        // Each parameter takes a three-bit slot in dirty, starting at bit 1: 4 for query means
        // changed and 2 means unchanged, and each later parameter is shifted three bits further,
        // so onDismiss uses 33554432 or 67108864.
        int dirty = changed | (composer.changed(query) ? 4 : 2) | (composer.changed(results) ? 32 : 16)
                | (composer.changed(mode.ordinal()) ? 256 : 128) | (composer.changed(tokens) ? 2048 : 1024)
                | (composer.changed(linkedIds) ? 16384 : 8192) | (composer.changedInstance(onQueryChange) ? 131072 : 65536)
                | (composer.changedInstance(onLink) ? 1048576 : 524288)
                | (composer.changedInstance(onPickerAction) ? 8388608 : 4194304)
                | (composer.changedInstance(onDismiss) ? 67108864 : 33554432);
        // The mask keeps bit 0 and the "unchanged" bit of every slot. The comparison is false only
        // when all nine slots report unchanged, and only then can the body be skipped.
        if (composer.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
            int ordinal = mode.ordinal();
            String title;
            // Ordinals 0, 1 and 2 pick the manual-match, ebook and audiobook titles. Any other
            // ordinal calls WhenErrors.noWhenBranchMatched and returns from the method.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        WhenErrors.noWhenBranchMatched();
                        return;
                    }
                    title = "Link an audiobook";
                } else {
                    title = "Link an ebook";
                }
            } else {
                title = "Match manually";
            }
            // The hint is chosen by the same ordinal mapping as the title, so the two always
            // describe the same mode.
            int hintOrdinal = mode.ordinal();
            String hint;
            if (hintOrdinal != 0) {
                if (hintOrdinal != 1) {
                    if (hintOrdinal != 2) {
                        WhenErrors.noWhenBranchMatched();
                        return;
                    }
                    hint = "Showing ABS items that have an audiobook.";
                } else {
                    hint = "Showing ABS items that have an ebook.";
                }
            } else {
                hint = "A readaloud can link to more than one book (e.g. an ebook and an audiobook).";
            }
            // dirty >> 24 moves onDismiss's slot down to bits 0 to 2, and & 0xe keeps its changed
            // and unchanged bits, passing them on as the sheet's first parameter state.
            Sheets.ModalSheet(onDismiss, null, ComposeSupport.rememberComposableLambda(1491951134,
                    new PickerContent(title, hint, query, onQueryChange, results, linkedIds, tokens, onPickerAction, onLink, onDismiss, 0), composer),
                    composer, dirty >> 24 & 0xe | 0x180, 2);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart object holds all nine arguments plus changed, so a recomposition can
        // re-invoke this function on its own.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PickerRestart(query, results, mode, tokens, linkedIds, onQueryChange, onLink, onPickerAction, onDismiss, changed));
        }
    }

    /**
     * Lays out one library item as a row: cover, then a weighted column with title and progress
     * summary, then the two action buttons.
     */
    public static final void AbsItemRow(AbsItem item, String token, Callback onPrimary, Callback onSecondary, Composer composer, int changed) {
        composer.startRestartGroup(261589551);
        int dirty = changed | (composer.changedInstance(item) ? 4 : 2) | (composer.changed(token) ? 32 : 16)
                | (composer.changedInstance(onPrimary) ? 256 : 128) | (composer.changedInstance(onSecondary) ? 2048 : 1024);
        // The mask covers bit 0 and the unchanged bit of each of the four slots; the body is
        // skipped only when all four are unchanged.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            UiModifier rowModifier = Paddings.paddingSymmetric(Sizes.fillMaxWidth(modifier, 1.0F), 0.0F, 6.0F, 1);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            HorizontalArrangement start = Arrangements.START;
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(start, centerVertically, composer, 48);
            int hash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            UiModifier materialized = MiscUtils.materializeModifier(composer, rowModifier);
            UiNode.COMPANION.getClass();
            NodeFactory constructor = UiNodeCompanion.CONSTRUCTOR;
            // Every layout node is opened with startReusableNode, created when inserting or reused
            // otherwise, and then given its measure policy, locals, hash and modifier. The endNode
            // calls at the bottom close these three nodes innermost first, so adding a node needs
            // a matching endNode.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeCompanion.SET_MEASURE_POLICY;
            Updaters.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocalMap = UiNodeCompanion.SET_LOCAL_MAP;
            Updaters.set(setLocalMap, composer, localMap);
            Integer hashValue = hash;
            NodeSetter setHash = UiNodeCompanion.SET_HASH;
            Updaters.set(setHash, composer, hashValue);
            HashSetter applyHash = UiNodeCompanion.APPLY_HASH;
            Updaters.applyHash(composer, applyHash);
            NodeSetter setModifier = UiNodeCompanion.SET_MODIFIER;
            Updaters.set(setModifier, composer, materialized);
            // dirty & 0x70 hands over token's slot, bits 4 to 6, as CoverImage's second-parameter
            // state. CoverImage then skips its own composer.changed(token) check.
            CoverImage(item.coverUrl, token, composer, dirty & 0x70);
            Spacers.Spacer(composer, Sizes.width(modifier, 12.0F));
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int columnHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            UiModifier columnModifier = MiscUtils.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, columnPolicy);
            Updaters.set(setLocalMap, composer, columnLocalMap);
            Outlines.setCompositeHash(columnHash, composer, setHash, composer, applyHash);
            Updaters.set(setModifier, composer, columnModifier);
            String title = item.title;
            CompositionLocal typography = TypographyLocal.LOCAL;
            Texts.Text(title, null, 0L, 0L, null, null, null, 0L, null, 0L, 2, false, 2, 0, null, ((Typography) composer.consume(typography)).bodyStyle, composer, 0,
                    24960, 110590);
            // Progress is scaled by 100 and truncated by the int cast: 0.456 becomes 45.6, then
            // "45%". Values above 1.0 print above 100.
            String summary = item.subtitle + " \u00b7 " + item.detail + " \u00b7 " + (int) (item.progress * 100.0) + "%";
            TextStyle captionStyle = ((Typography) composer.consume(typography)).captionStyle;
            Texts.Text(summary, null, ((SchemeColors) composer.consume(ColorSchemeLocal.LOCAL)).onSurfaceVariant, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0,
                    0, 131066);
            RowPolicy buttonPolicy = RowPolicies.rowMeasurePolicy(start, Alignments.TOP, composer, 0);
            int buttonHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap buttonLocalMap = composer.getCurrentCompositionLocalMap();
            UiModifier buttonModifier = MiscUtils.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, buttonPolicy);
            Updaters.set(setLocalMap, composer, buttonLocalMap);
            Outlines.setCompositeHash(buttonHash, composer, setHash, composer, applyHash);
            Updaters.set(setModifier, composer, buttonModifier);
            // dirty >> 6 & 0xe moves onPrimary's slot down to bits 1 and 2; OutlinedButton below
            // uses dirty >> 9 for onSecondary in the same way.
            SharedFunctions.FilledButton(onPrimary, null, false, null, null, null, null, null, ComposableSingletons.rowPrimaryButtonContent, composer, dirty >> 6 & 0xe | 0x30000000, 510);
            Spacers.Spacer(composer, Sizes.width(modifier, 8.0F));
            SharedFunctions.OutlinedButton(onSecondary, null, false, null, null, null, null, ComposableSingletons.rowSecondaryButtonContent, composer, dirty >> 9 & 0xe | 0x30000000, 510);
            // These three endNode calls close the button row, the text column and the outer row,
            // in that order.
            composer.endNode();
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FourArgRestart(item, token, onPrimary, onSecondary, changed, 11));
        }
    }

    /**
     * Renders a readaloud as a header row holding the title and an action button, followed by two
     * equal-width slots that list its ebook links and its audiobook links.
     */
    public static final void ReadaloudCard(Readaloud readaloud, Callback onAction, ValueCallback onSlotClick, Composer composer, int changed) {
        composer.startRestartGroup(-1353591713);
        int dirty = changed | (composer.changedInstance(readaloud) ? 4 : 2) | (composer.changedInstance(onAction) ? 32 : 16)
                | (composer.changedInstance(onSlotClick) ? 256 : 128);
        // Three slots plus bit 0 are checked; the body is skipped only when readaloud, onAction
        // and onSlotClick all report unchanged.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            UiModifier cardModifier = Paddings.padding(Sizes.fillMaxWidth(modifier, 1.0F), 16.0F, 12.0F);
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int hash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            UiModifier materialized = MiscUtils.materializeModifier(composer, cardModifier);
            UiNode.COMPANION.getClass();
            NodeFactory constructor = UiNodeCompanion.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeCompanion.SET_MEASURE_POLICY;
            Updaters.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = UiNodeCompanion.SET_LOCAL_MAP;
            Updaters.set(setLocalMap, composer, localMap);
            Integer hashValue = hash;
            NodeSetter setHash = UiNodeCompanion.SET_HASH;
            Updaters.set(setHash, composer, hashValue);
            HashSetter applyHash = UiNodeCompanion.APPLY_HASH;
            Updaters.applyHash(composer, applyHash);
            NodeSetter setModifier = UiNodeCompanion.SET_MODIFIER;
            Updaters.set(setModifier, composer, materialized);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowPolicy headerPolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48);
            int headerHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap headerLocalMap = composer.getCurrentCompositionLocalMap();
            UiModifier headerModifier = MiscUtils.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, headerPolicy);
            Updaters.set(setLocalMap, composer, headerLocalMap);
            Outlines.setCompositeHash(headerHash, composer, setHash, composer, applyHash);
            Updaters.set(setModifier, composer, headerModifier);
            String title = readaloud.title;
            Iterable links = readaloud.links;
            TextStyle titleStyle = ((Typography) composer.consume(TypographyLocal.LOCAL)).titleStyle;
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Texts.Text(title, rowScope.weight(modifier, 1.0F), 0L, 0L, null, null, null, 0L, null, 0L, 2, false, 2, 0, null, titleStyle, composer, 0, 24960,
                    110588);
            // dirty >> 3 & 0xe moves onAction's slot down to become the button's first-parameter
            // state.
            SharedFunctions.TextButton(onAction, null, false, null, null, null, ComposableSingletons.readaloudCardButtonContent, composer, dirty >> 3 & 0xe | 0x30000000, 510);
            // This closes the header row only; the outer column stays open for the spacer and the
            // slots row.
            composer.endNode();
            Spacers.Spacer(composer, Sizes.height(modifier, 8.0F));
            UiModifier slotsModifier = Sizes.fillMaxWidth(modifier, 1.0F);
            // The slots are spaced 10 apart, and each slot gets weight 1, so the two share the row
            // width equally.
            RowPolicy slotsPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(10.0F, new CommonLambda(3)), Alignments.TOP, composer, 6);
            int slotsHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap slotsLocalMap = composer.getCurrentCompositionLocalMap();
            UiModifier slotsMaterialized = MiscUtils.materializeModifier(composer, slotsModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, slotsPolicy);
            Updaters.set(setLocalMap, composer, slotsLocalMap);
            Outlines.setCompositeHash(slotsHash, composer, setHash, composer, applyHash);
            Updaters.set(setModifier, composer, slotsMaterialized);
            // A link that is both an ebook and an audiobook appears in both slots; a link that is
            // neither appears in none.
            ArrayList ebooks = new ArrayList<>();
            for (Object link : links) {
                if (((ReadaloudLink) link).isEbook) {
                    ebooks.add(link);
                }
            }
            // callbackDirty is 256 only when onSlotClick's slot reports a change. That, or an
            // empty remembered slot, rebuilds the cached click callback; otherwise the one from
            // the last composition is reused.
            int callbackDirty = dirty & 0x380;
            int ebookInvalid = callbackDirty == 256 ? 1 : 0;
            Object ebookClick = composer.rememberedValue();
            Object empty = ComposerCompanion.EMPTY;
            if (ebookInvalid != 0 || ebookClick == empty) {
                ebookClick = new BoundCallback(10, onSlotClick);
                composer.updateRememberedValue(ebookClick);
            }
            LinkSlot("\ud83d\udcd6 Ebook", ebooks, (Callback) ebookClick, rowScope.weight(modifier, 1.0F), composer, 6);
            ArrayList audiobooks = new ArrayList<>();
            for (Object link : links) {
                if (((ReadaloudLink) link).isAudiobook) {
                    audiobooks.add(link);
                }
            }
            // The audiobook callback uses the same invalidation test as the ebook one, and a
            // remembered slot of its own.
            int audiobookInvalid = callbackDirty == 256 ? 1 : 0;
            Object audiobookClick = composer.rememberedValue();
            if (audiobookInvalid != 0 || audiobookClick == empty) {
                audiobookClick = new BoundCallback(11, onSlotClick);
                composer.updateRememberedValue(audiobookClick);
            }
            LinkSlot("\ud83c\udfa7 Audiobook", audiobooks, (Callback) audiobookClick, rowScope.weight(modifier, 1.0F), composer, 6);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ThreeArgRestart(readaloud, onAction, onSlotClick, changed, 15));
        }
    }

    /**
     * Loads a 40 by 60 cover clipped to rounded corners, using surfaceVariant as both placeholder
     * and error painter.
     */
    public static final void CoverImage(String url, String token, Composer composer, int changed) {
        composer.startRestartGroup(-1375168965);
        int dirty = (composer.changed(url) ? 4 : 2) | changed;
        // When the caller has already filled token's slot bits (0x30), composer.changed(token) is
        // not called and the caller's bits stand as they are.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(token) ? 32 : 16;
        }
        // The body runs unless both url and token report unchanged and bit 0 is clear.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            CoverRequestBuilder builder = new CoverRequestBuilder((Context) composer.consume(AndroidLocals.LOCAL_CONTEXT));
            builder.data = url;
            // A null token sends no authorization. Otherwise builder.authorization receives
            // "Bearer " followed by the token.
            if (token != null) {
                builder.authorization("Bearer ".concat(token));
            }
            builder.enableCrossfade();
            ImageRequest request = builder.build();
            CompositionLocal colorSchemeLocal;
            ColorPainter placeholder = new ColorPainter(((SchemeColors) composer.consume(colorSchemeLocal = ColorSchemeLocal.LOCAL)).surfaceVariant);
            ColorPainter error = new ColorPainter(((SchemeColors) composer.consume(colorSchemeLocal)).surfaceVariant);
            ComposeWidgets.AsyncImage(request, null, ModifierShapes.clip(Sizes.size(ModifierCompanion.INSTANCE, 40.0F, 60.0F), Shapes.rounded(4.0F)), placeholder, error, composer, 36912, 64480);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CoverRestart(url, token, changed, 11));
        }
    }

    /**
     * Draws a labelled box listing links. An empty list shows a "Not linked" prompt on a tinted,
     * clickable background; a non-empty list shows a bordered box with one "title · author" line
     * per link.
     */
    public static final void LinkSlot(String label, ArrayList links, Callback onClick, UiModifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1715691505);
        int dirty = changed | (composer.changed(links) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            RoundedShape shape = Shapes.rounded(12.0F);
            // empty decides the decoration, the label colour and the body, and only the empty
            // variant is given onClick.
            boolean empty = links.isEmpty();
            long accent = SharedFunctions.color(ThemeUtils.isDarkTheme(composer) ? 4293309520L : 4288308992L);
            long highlight = SharedFunctions.color(4294951175L);
            long background = Colors.withAlpha(ThemeUtils.isDarkTheme(composer) ? 0.1F : 0.16F, highlight);
            UiModifier clipped = ModifierShapes.clip(modifier, shape);
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            UiModifier decoration;
            // Each branch opens its own replace group with a distinct key, even when empty.
            // Switching between empty and filled therefore replaces the group instead of
            // mismatching the remembered slots.
            if (empty) {
                composer.startReplaceGroup(2055526442);
                composer.endReplaceGroup();
                decoration = ThemeUtils.clickable(DrawModifiers.drawBehind(MaterialParts.background(base, background, shape), new BorderDrawer(accent, 10)), false, null, onClick, 15);
            } else {
                composer.startReplaceGroup(2055726826);
                decoration = ModifierShapes.border(base, 1.0F, ((SchemeColors) composer.consume(ColorSchemeLocal.LOCAL)).outlineVariant, shape);
                composer.endReplaceGroup();
            }
            // The clip comes first, so both the background and the border follow the rounded
            // shape, and 10 by 9 padding sits inside them.
            UiModifier slotModifier = Paddings.padding(clipped.then(decoration), 10.0F, 9.0F);
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int hash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            UiModifier materialized = MiscUtils.materializeModifier(composer, slotModifier);
            UiNode.COMPANION.getClass();
            NodeFactory constructor = UiNodeCompanion.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(UiNodeCompanion.SET_MEASURE_POLICY, composer, columnPolicy);
            Updaters.set(UiNodeCompanion.SET_LOCAL_MAP, composer, localMap);
            Integer hashValue = hash;
            Updaters.set(UiNodeCompanion.SET_HASH, composer, hashValue);
            Updaters.applyHash(composer, UiNodeCompanion.APPLY_HASH);
            Updaters.set(UiNodeCompanion.SET_MODIFIER, composer, materialized);
            CompositionLocal typography = TypographyLocal.LOCAL;
            TextStyle labelStyle = ((Typography) composer.consume(typography)).labelStyle;
            long labelColor;
            if (empty) {
                composer.startReplaceGroup(-2119200052);
                composer.endReplaceGroup();
                labelColor = accent;
            } else {
                composer.startReplaceGroup(-2119198857);
                labelColor = ((SchemeColors) composer.consume(ColorSchemeLocal.LOCAL)).onSurfaceVariant;
                composer.endReplaceGroup();
            }
            Texts.Text(label, null, labelColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 6, 0, 131066);
            Spacers.Spacer(composer, Sizes.height(base, 3.0F));
            // For a non-empty list each link adds a text line inside a single replace group, so
            // the number of lines follows links.size().
            if (empty) {
                composer.startReplaceGroup(-1270550996);
                Texts.Text("\uff0b Not linked", null, accent, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        ((Typography) composer.consume(typography)).bodyStyle, composer, 6, 0, 131066);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1270390323);
                for (ReadaloudLink link : (ArrayList<ReadaloudLink>) links) {
                    Texts.Text(StringConcat.join3(link.title, " \u00b7 ", link.author), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, ((Typography) composer.consume(TypographyLocal.LOCAL)).captionStyle, composer, 0, 0, 131070);
                }
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FourArgRestart(label, links, onClick, modifier, changed, 12));
        }
    }

    /**
     * Renders one search result as a header (cover, title, subtitle), one AbsItemRow per item, and
     * a button that calls onMore.
     */
    public static final void AbsMatchCard(AbsSearchResult result, Map tokens, ValueCallback onPrimary, ValueCallback onSecondary, Callback onMore, Composer composer, int changed) {
        composer.startRestartGroup(1425448814);
        int dirty = changed | (composer.changedInstance(result) ? 4 : 2) | (composer.changed(tokens) ? 32 : 16)
                | (composer.changedInstance(onPrimary) ? 256 : 128) | (composer.changedInstance(onSecondary) ? 2048 : 1024)
                | (composer.changedInstance(onMore) ? 16384 : 8192);
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            UiModifier cardModifier = Paddings.padding(Sizes.fillMaxWidth(modifier, 1.0F), 16.0F, 12.0F);
            HorizontalAlignment startAlignment = Alignments.START;
            VerticalArrangement top = Arrangements.top;
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(top, startAlignment, composer, 0);
            int hash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            UiModifier materialized = MiscUtils.materializeModifier(composer, cardModifier);
            UiNode.COMPANION.getClass();
            NodeFactory constructor = UiNodeCompanion.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeCompanion.SET_MEASURE_POLICY;
            Updaters.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = UiNodeCompanion.SET_LOCAL_MAP;
            Updaters.set(setLocalMap, composer, localMap);
            Integer hashValue = hash;
            NodeSetter setHash = UiNodeCompanion.SET_HASH;
            Updaters.set(setHash, composer, hashValue);
            HashSetter applyHash = UiNodeCompanion.APPLY_HASH;
            Updaters.applyHash(composer, applyHash);
            NodeSetter setModifier = UiNodeCompanion.SET_MODIFIER;
            Updaters.set(setModifier, composer, materialized);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowPolicy headerPolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48);
            int headerHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap headerLocalMap = composer.getCurrentCompositionLocalMap();
            UiModifier headerModifier = MiscUtils.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, headerPolicy);
            Updaters.set(setLocalMap, composer, headerLocalMap);
            Outlines.setCompositeHash(headerHash, composer, setHash, composer, applyHash);
            Updaters.set(setModifier, composer, headerModifier);
            // Passing 48 fills token's slot bits, so CoverImage skips its token check; the null
            // token means the request carries no authorization.
            CoverImage(result.coverUrl, null, composer, 48);
            Spacers.Spacer(composer, Sizes.width(modifier, 12.0F));
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnPolicy textPolicy = ColumnPolicies.columnMeasurePolicy(top, startAlignment, composer, 0);
            int textHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap textLocalMap = composer.getCurrentCompositionLocalMap();
            UiModifier textModifier = MiscUtils.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, textPolicy);
            Updaters.set(setLocalMap, composer, textLocalMap);
            Outlines.setCompositeHash(textHash, composer, setHash, composer, applyHash);
            Updaters.set(setModifier, composer, textModifier);
            String title = result.title;
            CompositionLocal typography = TypographyLocal.LOCAL;
            Texts.Text(title, null, 0L, 0L, null, null, null, 0L, null, 0L, 2, false, 2, 0, null, ((Typography) composer.consume(typography)).titleStyle, composer, 0,
                    24960, 110590);
            String subtitle = result.subtitle;
            TextStyle captionStyle = ((Typography) composer.consume(typography)).captionStyle;
            Texts.Text(subtitle, null, ((SchemeColors) composer.consume(ColorSchemeLocal.LOCAL)).onSurfaceVariant, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0,
                    0, 131066);
            composer.endNode();
            composer.endNode();
            Spacers.Spacer(composer, Sizes.height(modifier, 8.0F));
            composer.startReplaceGroup(-1005835617);
            // Each item's token comes from tokens by item id. A missing id gives null, and that
            // row's cover then loads without authorization.
            for (AbsItem item : (List<AbsItem>) result.items) {
                String token = (String) tokens.get(item.id);
                // The per-item primary callback is rebuilt when onPrimary's slot reports a change
                // (256 within 0x380) or the item instance changed. The secondary test below does
                // the same with onSecondary's slot (2048 within 0x1c00).
                boolean primaryInvalid = (dirty & 0x380) == 256 | composer.changedInstance(item);
                Object primaryClick = composer.rememberedValue();
                Object empty = ComposerCompanion.EMPTY;
                if (primaryInvalid || primaryClick == empty) {
                    primaryClick = new ItemCallback(onPrimary, item, 0);
                    composer.updateRememberedValue(primaryClick);
                }
                Callback onItemPrimary = (Callback) primaryClick;
                boolean secondaryInvalid = (dirty & 0x1c00) == 2048 | composer.changedInstance(item);
                Object secondaryClick = composer.rememberedValue();
                if (secondaryInvalid || secondaryClick == empty) {
                    secondaryClick = new ItemCallback(onSecondary, item, 1);
                    composer.updateRememberedValue(secondaryClick);
                }
                AbsItemRow(item, token, onItemPrimary, (Callback) secondaryClick, composer, 0);
            }
            // All item rows share this one replace group, so adding or removing items changes the
            // group's contents rather than its key.
            composer.endReplaceGroup();
            Spacers.Spacer(composer, Sizes.height(modifier, 4.0F));
            // dirty >> 12 & 0xe moves onMore's slot down to become the button's first-parameter
            // state.
            SharedFunctions.TextButton(onMore, null, false, null, null, null, ComposableSingletons.cardButtonContent, composer, dirty >> 12 & 0xe | 0x30000000, 510);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MatchCardRestart(result, tokens, onPrimary, onSecondary, onMore, changed));
        }
    }

    /**
     * Screen entry point. It resolves the view model, shows the readaloud list through a Scaffold,
     * and while a readaloud is selected overlays LinkPicker wired to view-model callbacks.
     */
    public static final void ReadaloudLinkScreen(Callback onBack, LinkViewModel viewModel, Composer composer, int changed) {
        onBack.getClass();
        composer.startRestartGroup(1268206512);
        // 0x10 always marks the view-model slot as unchanged, so only onBack and bit 0 decide
        // whether the body runs.
        int dirty = changed | (composer.changedInstance(onBack) ? 4 : 2) | 0x10;
        LinkViewModel resolvedViewModel;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            composer.startDefaults();
            // When bit 0 of changed is set and defaults are still valid, the passed viewModel is
            // kept. Otherwise one is obtained from the current ViewModelStoreOwner.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedViewModel = viewModel;
            } else {
                composer.startReplaceableGroup(1890788296);
                androidx.lifecycle.ViewModelStoreOwner owner = ViewModelStoreOwners.current(composer);
                // With no owner, CommonLambda.illegalState is called with the message and the
                // method returns before creating anything.
                if (owner == null) {
                    CommonLambda.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = ComposeSupport.viewModelFactory(owner, composer);
                composer.startReplaceableGroup(1729797275);
                // Owners with a default factory supply their own creation extras; every other
                // owner gets CreationExtrasEmpty.
                CreationExtras extras = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtrasEmpty.INSTANCE;
                ViewModelBase created = ViewModels.get(LinkViewModel.class, owner, factory, extras, composer);
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                resolvedViewModel = (LinkViewModel) created;
            }
            composer.endDefaults();
            StateValue uiState = States.collectAsState(resolvedViewModel.state, composer);
            StateValue tokensState = States.collectAsState(resolvedViewModel.authTokens, composer);
            // The selection state is created once from viewModel.selectedId on first composition.
            // Later changes to that field do not reach this remembered state.
            Object remembered = composer.rememberedValue();
            Object empty = ComposerCompanion.EMPTY;
            if (remembered == empty) {
                remembered = States.mutableStateOf(resolvedViewModel.selectedId);
                composer.updateRememberedValue(remembered);
            }
            StateValue selectedState = (StateValue) remembered;
            ComposableLambda topBar = ComposeSupport.rememberComposableLambda(1671976556, new NavigationContent(15, onBack), composer);
            ComposableLambda content = ComposeSupport.rememberComposableLambda(-688871359, new LinkScreenContent(resolvedViewModel, uiState, tokensState, selectedState), composer);
            ReadableState uiStateValue = uiState;
            ReadableState tokensValue = tokensState;
            ReadableState selectedValue = selectedState;
            // The Scaffold is drawn before the picker branch, so the picker sheet is composed
            // after the main content.
            ComposeWidgets.Scaffold(null, topBar, null, null, null, 0, 0L, 0L, null, content, composer, 805306416, 509);
            String selectedId = (String) selectedValue.getValue();
            // Each branch opens a replace group with its own key; the empty else branch keeps
            // group structure consistent when the selection clears.
            if (selectedId != null) {
                composer.startReplaceGroup(-1683530579);
                ReadableState queryState = States.collectAsState(resolvedViewModel.pickerQuery, composer);
                ReadableState resultsState = States.collectAsState(resolvedViewModel.pickerResults, composer);
                ReadableState modeState = States.collectAsState(resolvedViewModel.pickerMode, composer);
                // Finds the first readaloud whose id equals selectedId. When the loop runs out,
                // match is set to null explicitly, so no earlier element is returned.
                Iterator iterator = ((LinkUiState) uiStateValue.getValue()).readalouds.iterator();
                Object match;
                do {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = iterator.next();
                } while (!Intrinsics2.equal(((Readaloud) match).id, selectedId));
                Readaloud selected = (Readaloud) match;
                Set linkedIds;
                // The linked ids come from the selected readaloud's links; if the selection is no
                // longer in the list, an empty set is used.
                if (selected != null) {
                    Iterable links = selected.links;
                    ArrayList ids = new ArrayList<>(CollectionSizes.sizeOrDefault(links, 10));
                    for (ReadaloudLink link : (Iterable<ReadaloudLink>) links) {
                        ids.add(link.id);
                    }
                    linkedIds = CollectionUtils.toSet(ids);
                } else {
                    linkedIds = EmptySetHolder.INSTANCE;
                }
                String query = (String) queryState.getValue();
                List results = (List) resultsState.getValue();
                PickerMode mode = (PickerMode) modeState.getValue();
                Map tokens = (Map) tokensValue.getValue();
                // The query, action and dismiss callbacks are rebuilt only when the view-model
                // instance changes. The link callback also depends on selectedId, because it
                // captures it.
                boolean queryInvalid = composer.changedInstance(resolvedViewModel);
                Object queryCallback = composer.rememberedValue();
                if (queryInvalid || queryCallback == empty) {
                    MethodReference reference = new MethodReference(1, resolvedViewModel, LinkViewModel.class, "onPickerQueryChange", "onPickerQueryChange(Ljava/lang/String;)V",
                            0, 28);
                    composer.updateRememberedValue(reference);
                    queryCallback = reference;
                }
                ValueCallback onQueryChange = (ValueCallback) (FunctionRef) queryCallback;
                // Using | instead of || makes both changed checks run on every pass, which keeps
                // the composer's comparison slots in step.
                boolean linkInvalid = composer.changedInstance(resolvedViewModel) | composer.changed(selectedId);
                Object linkCallback = composer.rememberedValue();
                if (linkInvalid || linkCallback == empty) {
                    linkCallback = new LinkCallback(3, resolvedViewModel, selectedId);
                    composer.updateRememberedValue(linkCallback);
                }
                ValueCallback onLink = (ValueCallback) linkCallback;
                boolean actionInvalid = composer.changedInstance(resolvedViewModel);
                Object actionCallback = composer.rememberedValue();
                if (actionInvalid || actionCallback == empty) {
                    actionCallback = new ViewModelCallback(resolvedViewModel, 0);
                    composer.updateRememberedValue(actionCallback);
                }
                ValueCallback onPickerAction = (ValueCallback) actionCallback;
                boolean dismissInvalid = composer.changedInstance(resolvedViewModel);
                Object dismissCallback = composer.rememberedValue();
                // The dismiss callback receives the selection state together with the view model,
                // so it can act on the remembered selection.
                if (dismissInvalid || dismissCallback == empty) {
                    dismissCallback = new DismissCallback(7, resolvedViewModel, selectedValue);
                    composer.updateRememberedValue(dismissCallback);
                }
                LinkPicker(query, results, mode, tokens, linkedIds, onQueryChange, onLink, onPickerAction, (Callback) dismissCallback, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1683530580);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
            resolvedViewModel = viewModel;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenRestart(onBack, resolvedViewModel, changed, 5));
        }
    }

    /**
     * Lists ordered entries as ListItems indented 24 at the start. Each item's trailing content
     * receives the whole list, its index, the entry and both callbacks.
     */
    public static final void EntryList(List entries, BiCallback onMove, ValueCallback onRemove, Composer composer, int changed) {
        onMove.getClass();
        onRemove.getClass();
        composer.startRestartGroup(-295102838);
        int dirty;
        // A caller that fills a slot's bits skips the composer check for that parameter. For
        // entries, bit 8 of changed selects changedInstance over changed.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(entries) : composer.changedInstance(entries)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onMove) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onRemove) ? 256 : 128;
        }
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            ListItemColors colors = MiscUtils.listItemColors(Colors.TRANSPARENT, composer);
            Iterator iterator = entries.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // index is only negative after int overflow past Integer.MAX_VALUE items, and that
                // case goes to Lists.throwIndexOverflow.
                if (index < 0) {
                    Lists.throwIndexOverflow();
                    throw null;
                }
                OrderedEntry entry = (OrderedEntry) next;
                UiModifier itemModifier = Paddings.paddingSides(Sizes.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 24.0F, 0.0F, 0.0F, 0.0F, 14);
                // Both lambdas are remembered per composition position. The trailing one captures
                // index, so a reordered list gives each position new values.
                MaterialParts.ListItem(ComposeSupport.rememberComposableLambda(710093777, new ItemHeadline(entry, 0), composer), itemModifier, null, null,
                        ComposeSupport.rememberComposableLambda(-1459724628, new ItemTrailing(entries, onRemove, index, entry, onMove), composer), colors, composer, 196662, 412);
                index = nextIndex;
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ListRestart(entries, onMove, onRemove, changed, 13));
        }
    }

    /**
     * Returns a semantics reference for the layout node, built from the first semantics element in
     * its chain, the merging flag and the node's collapsed configuration.
     */
    public static final SemanticsNodeRef semanticsNodeOf(SemanticsLayoutNode layoutNode, boolean mergingEnabled) {
        ChainElement head = (ChainElement) layoutNode.nodes.head;
        // Bit 8 of aggregateKinds summarizes the whole chain, so when it is clear the search is
        // skipped.
        int aggregate = head.aggregateKinds & 8;
        ChainElement semanticsElement = null;
        if (aggregate != 0) {
            // Finds the first semantics element in the chain, walking into delegating elements.
            search: for (; head != null; head = head.child) {
                if ((head.kinds & 8) != 0) {
                    ChainElement current = head;
                    NodeStack stack = null;
                    while (current != null) {
                        if (current instanceof SemanticsElement) {
                            semanticsElement = current;
                            break search;
                        }
                        // A delegating element with exactly one matching delegate is descended
                        // into directly. With two or more, the current node and every further
                        // match are pushed onto a lazily created stack, and the search pops from
                        // it.
                        if ((current.kinds & 8) != 0 && current instanceof DelegatingElement) {
                            ChainElement delegate = ((DelegatingElement) current).delegate;
                            int count = 0;
                            for (; delegate != null; delegate = delegate.child) {
                                if ((delegate.kinds & 8) != 0) {
                                    if (++count == 1) {
                                        current = delegate;
                                    } else {
                                        if (stack == null) {
                                            stack = new NodeStack(new ChainElement[16]);
                                        }
                                        if (current != null) {
                                            stack.add(current);
                                            current = null;
                                        }
                                        stack.add(delegate);
                                    }
                                }
                            }
                            // count equal to 1 means current already points at the single
                            // delegate. Zero or several matches fall through to the pop.
                            if (count == 1) {
                                continue;
                            }
                        }
                        current = NodeStacks.pop(stack);
                    }
                }
                // Once head's aggregate bit is clear, nothing further down the chain can match, so
                // the walk stops early.
                if ((head.aggregateKinds & 8) == 0) {
                    break;
                }
            }
        }
        // If the chain holds no semantics element, semanticsElement is still null and this throws
        // NullPointerException.
        semanticsElement.getClass();
        ChainElement node = ((ChainElement) (SemanticsElement) semanticsElement).node;
        SemanticsConfig collapsed = layoutNode.collapsedSemantics();
        // A node without collapsed semantics gets a fresh empty SemanticsConfig, so the reference
        // always carries a configuration.
        SemanticsConfig config = collapsed == null ? new SemanticsConfig() : collapsed;
        return new SemanticsNodeRef(node, mergingEnabled, layoutNode, config);
    }

    /**
     * Draws an unmatched item as a row: cover, weighted title and subtitle column, then an
     * outlined button bound to onAction.
     */
    public static final void UnmatchedItemRow(UnmatchedItem item, Map tokens, Callback onAction, Composer composer, int changed) {
        composer.startRestartGroup(123254154);
        int dirty = changed | (composer.changedInstance(item) ? 4 : 2) | (composer.changedInstance(onAction) ? 256 : 128);
        // The mask covers bit 0 with slots 0 and 2 only; tokens' slot (bits 3 to 5) is never
        // computed or tested.
        if (composer.shouldExecute((dirty & 0x83) != 130, dirty & 1)) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            UiModifier rowModifier = Paddings.padding(Sizes.fillMaxWidth(modifier, 1.0F), 16.0F, 12.0F);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48);
            int hash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            UiModifier materialized = MiscUtils.materializeModifier(composer, rowModifier);
            UiNode.COMPANION.getClass();
            NodeFactory constructor = UiNodeCompanion.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeCompanion.SET_MEASURE_POLICY;
            Updaters.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocalMap = UiNodeCompanion.SET_LOCAL_MAP;
            Updaters.set(setLocalMap, composer, localMap);
            Integer hashValue = hash;
            NodeSetter setHash = UiNodeCompanion.SET_HASH;
            Updaters.set(setHash, composer, hashValue);
            HashSetter applyHash = UiNodeCompanion.APPLY_HASH;
            Updaters.applyHash(composer, applyHash);
            NodeSetter setModifier = UiNodeCompanion.SET_MODIFIER;
            Updaters.set(setModifier, composer, materialized);
            // 48 fills the token slot bits, and the token is null, so this cover loads without
            // authorization.
            CoverImage(item.coverUrl, null, composer, 48);
            Spacers.Spacer(composer, Sizes.width(modifier, 12.0F));
            WeightModifier weight = new WeightModifier(1.0F, true);
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int columnHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            UiModifier columnModifier = MiscUtils.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, columnPolicy);
            Updaters.set(setLocalMap, composer, columnLocalMap);
            Outlines.setCompositeHash(columnHash, composer, setHash, composer, applyHash);
            Updaters.set(setModifier, composer, columnModifier);
            String title = item.title;
            CompositionLocal typography = TypographyLocal.LOCAL;
            Texts.Text(title, null, 0L, 0L, null, null, null, 0L, null, 0L, 2, false, 2, 0, null, ((Typography) composer.consume(typography)).titleStyle, composer, 0,
                    24960, 110590);
            String subtitle = item.subtitle;
            TextStyle captionStyle = ((Typography) composer.consume(typography)).captionStyle;
            Texts.Text(subtitle, null, ((SchemeColors) composer.consume(ColorSchemeLocal.LOCAL)).onSurfaceVariant, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0,
                    0, 131066);
            composer.endNode();
            SharedFunctions.OutlinedButton(onAction, null, false, null, null, null, null, ComposableSingletons.unmatchedRowButtonContent, composer, dirty >> 6 & 0xe | 0x30000000, 510);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // This restart constructor takes changed and the variant number first, then item,
            // tokens and onAction.
            scope.updateScope(new ThreeArgRestart(changed, 16, item, tokens, onAction));
        }
    }

    /**
     * Builds the message for an index outside [0, size]. A negative index reports "must not be
     * negative"; otherwise, for a non-negative size, the message reads, for example, "index (5)
     * must not be greater than size (3)".
     */
    public static String badPositionIndex(int index, int size, String description) {
        if (index < 0) {
            return Formats.lenientFormat("%s (%s) must not be negative", description, index);
        }
        if (size >= 0) {
            return Formats.lenientFormat("%s (%s) must not be greater than size (%s)", description, index, size);
        }
        // A negative size is reported through CommonLambda.illegalArgument with "negative size: "
        // and the size, and if that returns, null is returned.
        CommonLambda.illegalArgument(Outlines.concatInt(size, "negative size: "));
        return null;
    }

    /**
     * The template is formatted only on failure, so a passing check costs no string work.
     */
    public static void checkArgument(int first, int second, String template, boolean expression) {
        if (expression) {
            return;
        }
        CommonLambda.illegalArgument(Formats.lenientFormat(template, first, second));
    }

    public static void checkArgument(String message, boolean expression) {
        if (expression) {
            return;
        }
        CommonLambda.illegalArgument(message);
    }

    public static void checkArgument(boolean expression) {
        if (expression) {
            return;
        }
        Failures.illegalArgument();
    }

    public static void checkArgument(boolean expression, String template, int value) {
        if (expression) {
            return;
        }
        CommonLambda.illegalArgument(Formats.lenientFormat(template, value));
    }

    public static void checkArgument(boolean expression, String template, long value) {
        if (expression) {
            return;
        }
        CommonLambda.illegalArgument(Formats.lenientFormat(template, value));
    }

    public static void checkArgument(boolean expression, String template, Object value) {
        if (expression) {
            return;
        }
        CommonLambda.illegalArgument(Formats.lenientFormat(template, value));
    }

    /**
     * Valid indices satisfy 0 ≤ index < size. For index 3 and size 3 the message is "index (3)
     * must be less than size (3)". A negative index reports "must not be negative" even when size
     * is also negative.
     */
    public static void checkElementIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        String message;
        if (index >= 0) {
            if (size < 0) {
                CommonLambda.illegalArgument(Outlines.concatInt(size, "negative size: "));
                return;
            }
            message = Formats.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size);
        } else {
            message = Formats.lenientFormat("%s (%s) must not be negative", "index", index);
        }
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Only checks for null: a null value throws NullPointerException from getClass() and nothing
     * else is examined.
     */
    public static void requireValue(RequiredValue value) {
        value.getClass();
    }

    public static void checkNotNull(String message, Object reference) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * Unlike checkElementIndex, index may equal size: index 3 passes with size 3 and fails with
     * size 2.
     */
    public static void checkPositionIndex(int index, int size) {
        if (index >= 0 && index <= size) {
            return;
        }
        IndexErrors.indexOutOfBounds(badPositionIndex(index, size, "index"));
    }

    /**
     * The message reports the first problem found: start out of range, then end out of range, then
     * ordering. For start 2, end 1 and size 5 it reads "end index (1) must not be less than start
     * index (2)".
     */
    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(start >= 0 && start <= size
                    ? end >= 0 && end <= size
                    ? Formats.lenientFormat("end index (%s) must not be less than start index (%s)", Integer.valueOf(end),
                    Integer.valueOf(start)) : badPositionIndex(end, size, "end index") : badPositionIndex(start, size, "start index"));
        }
    }

    public static void checkState(String message, boolean expression) {
        if (expression) {
            return;
        }
        CommonLambda.illegalState(message);
    }

    public static void checkState(boolean expression) {
        if (expression) {
            return;
        }
        Failures.illegalState();
    }

    /**
     * Name and value are appended as two consecutive entries, the value passed through
     * StringUtils2.trim. The name is not validated, and any of the three arguments being null
     * throws NullPointerException first.
     */
    public static final void addHeaderLenient(HeadersBuilder builder, String name, String value) {
        builder.getClass();
        name.getClass();
        value.getClass();
        ArrayList namesAndValues = builder.namesAndValues;
        namesAndValues.add(name);
        namesAndValues.add(StringUtils2.trim(value).toString());
    }

    /**
     * Always emits a header titled with the item count, such as "Books (3)". An empty list then
     * gets a single empty-message row; otherwise there is one keyed lazy item per element.
     */
    public static final void addSection(ListScope scope, String title, List items, String emptyMessage, ValueCallback onItemClick, BiCallback onItemAction) {
        addHeaderItem(scope, title + " (" + items.size() + ")");
        if (items.isEmpty()) {
            addEmptyItem(scope, emptyMessage);
            return;
        }
        IndexKey indexKey = new IndexKey(6);
        int size = items.size();
        SectionKey key = new SectionKey(29, indexKey, items);
        ContentTypeOf contentType = new ContentTypeOf(items, 17);
        SectionItem itemContent = new SectionItem(items, onItemClick, onItemAction);
        // Keys come from SectionKey over the items and an IndexKey, and content types from
        // ContentTypeOf over the same list.
        scope.items(size, key, contentType, new ComposableInstance(itemContent, true, 802480018));
    }

    /**
     * The buffer must start at position 0 and be backed by an array with offset 0. Anything else
     * fails checkArgument before parseBuffer sees it.
     */
    public MetadataList parse(BufferSource source) {
        ByteBuffer buffer = source.buffer;
        buffer.getClass();
        checkArgument(buffer.position() == 0 && buffer.hasArray() && buffer.arrayOffset() == 0);
        return parseBuffer(source, buffer);
    }

    /**
     * A result of 0 from partialValidate means complete and valid. Any other return value, even
     * for an otherwise well-formed prefix, counts as invalid here.
     */
    public boolean isValid(int state, byte[] bytes, int index) {
        return partialValidate(state, bytes, index) == 0;
    }

    /**
     * Subclasses receive the source together with its buffer after parse has confirmed position 0,
     * a backing array and array offset 0.
     */
    public abstract MetadataList parseBuffer(BufferSource source, ByteBuffer buffer);

    public abstract String decode(int offset, byte[] bytes, int length);

    public abstract int encode(String text, byte[] out, int offset, int length);

    /**
     * Implementations receive a state and a start index, and must return 0 only when the bytes
     * from index onward validate fully, because isValid tests for exactly that value.
     */
    public abstract int partialValidate(int state, byte[] bytes, int index);

    /** The library settings' rows (written for UiState.libraryListScreen: SettingsDialogs.libraryRows). */
    public static void renderItems(List items, kotlin.jvm.functions.Function2 onItemSelected, kotlin.jvm.functions.Function1 onAction, Composer composer, int changed) {
        SettingsDialogs.libraryRows(items, onItemSelected, onAction, composer);
    }

    /**
     * A merged link's row (ListItemContent case 4), written from its caller: its name, the status
     * that the map holds for it as a supporting line, and a click that opens it.
     */
    public static void ResourceRow(MergedLink link, java.util.Map statuses, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed) {
        // A null map, or no entry for link.name, leaves the supporting line empty. Any other
        // status is shown through String.valueOf.
        Object status = statuses == null ? null : statuses.get(link.name);
        SelectableRowKt.listItem(link.name, status == null ? null : String.valueOf(status), null, null, ClickableModifiers.clickable(androidx.compose.ui.Modifier.Companion, onClick), composer);
    }

    /**
     * A book with readaloud candidates (ListItemContent case 5), written from its caller: its title
     * and author (and the status that the map holds for it) with a Dismiss button, then each candidate
     * with Link and Not it buttons.
     */
    public static void ReadaloudItemList(CandidateMatch match, java.util.Map statuses, kotlin.jvm.functions.Function1 onLink, kotlin.jvm.functions.Function1 onReject, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.runtime.Composer composer, int changed) {
        // The status is looked up by libraryItemId and appended to the author after " · "; without
        // one, the author is shown alone.
        Object status = statuses == null ? null : statuses.get(match.libraryItemId);
        kotlin.jvm.functions.Function2 dismiss = (c, ch) -> {
            LinkScreenParts.textButton("Dismiss", onDismiss::invoke, (androidx.compose.runtime.Composer) c);
            return kotlin.Unit.INSTANCE;
        };
        SelectableRowKt.listItem(match.title, status == null ? match.author : match.author + " \u00b7 " + status, null, dismiss, androidx.compose.ui.Modifier.Companion, composer);
        for (Object item : match.items) {
            CandidateTarget target = (CandidateTarget) item;
            // Each candidate gets its own row, and each row's Link and Not it buttons pass that
            // candidate's target to onLink or onReject.
            LinkScreenParts.row(null, (Function3Block) (scope, c, ch) -> {
                androidx.compose.runtime.Composer row = (androidx.compose.runtime.Composer) c;
                SelectableRowKt.text(target.title + " (" + target.libraryName + ")", row);
                LinkScreenParts.textButton("Link", () -> onLink.invoke(target), row);
                LinkScreenParts.textButton("Not it", () -> onReject.invoke(target), row);
                return kotlin.Unit.INSTANCE;
            }, composer);
        }
    }

    /** A linked book's row (ListItemContent case 6), written from its caller: its title, a click that opens it and a switch for its link. */
    public static void LinkedEntryRow(LinkedEntry entry, kotlin.jvm.functions.Function0 onOpen, kotlin.jvm.functions.Function1 onToggle, androidx.compose.runtime.Composer composer, int changed) {
        // The switch shows entry.enabled and reports toggles to onToggle, while a click on the row
        // itself calls onOpen.
        kotlin.jvm.functions.Function2 toggle = (c, ch) -> {
            androidx.compose.material3.SwitchKt.Switch(entry.enabled, onToggle, null, null, true, null, null, (androidx.compose.runtime.Composer) c, 0, 108);
            return kotlin.Unit.INSTANCE;
        };
        SelectableRowKt.listItem(entry.title, null, null, toggle, ClickableModifiers.clickable(androidx.compose.ui.Modifier.Companion, onOpen), composer);
    }
}
