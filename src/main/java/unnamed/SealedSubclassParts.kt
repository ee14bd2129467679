package unnamed

/**
 * The parts of kotlin-reflect's descriptor model that FlowUtils2.collectSubclasses (kotlin-reflect's
 * search for the subclasses of a sealed class in a member scope) reads under its own names. As
 * with TypeErasureParts.kt, kotlin-reflect's descriptors are internal to it, so they are written
 * here from the calls, with only what is called.
 */
interface DeclarationSymbol

/** A class or a type alias. */
interface ClassifierSymbol : DeclarationSymbol

/** A class: whether it is an `expect` class, its name, its supertypes, its type, its inner scope. */
interface ClassSymbol : ClassifierSymbol {
    /**
     * Whether the class is an `expect` class, read as is; nothing in this file interprets it.
     */
    fun isExpect(): Boolean

    fun getName(): Element

    fun typeConstructor(): SupertypeSource

    fun defaultType(): TypeRef

    fun innerScope(): ScopeInfo
}

/** The supertypes of a class's type constructor. */
interface SupertypeSource {
    fun supertypes(): Collection<TypeRef>
}

/** A type alias and the class it expands to. */
interface TypeAliasSymbol : ClassifierSymbol {
    /**
     * May be null, so a caller must handle an alias that gives no class.
     */
    fun classDescriptor(): ClassSymbol?
}

/** A declaration's name (kotlin-reflect's Name): its identifier. */
interface Element {
    /**
     * Nullable: callers must check for an identifier before using the text.
     */
    fun identifier(): String?
}

/** A member scope: its declarations of a kind, and a classifier by name. */
interface ScopeInfo {
    /**
     * Takes a filter such as KindFilter.classifiers. The result is typed only as
     * DeclarationSymbol, so callers narrow each entry by its type.
     */
    fun contributedDescriptors(filter: KindFilter): Collection<DeclarationSymbol>

    /**
     * Gives null when the scope has no classifier of that name.
     */
    fun contributedClassifier(name: Element, location: LookupSource): ClassifierSymbol?
}

/** Which declarations a scope lists (kotlin-reflect's DescriptorKindFilter). */
class KindFilter private constructor(val mask: Int) {
    /**
     * The constructor is private, so these companion values are the only filters; classifiers has
     * mask 1.
     */
    companion object {
        /** Classes, interfaces, objects and type aliases. */
        @JvmField
        val classifiers = KindFilter(1)
    }
}

/** Where a lookup comes from (kotlin-reflect's NoLookupLocation). */
enum class LookupSource {
    WHEN_GET_ALL_DESCRIPTORS,
    FROM_BUILTINS,
}

/**
 * refersTo compares only the declarations behind the two types, so two types of one class with
 * different arguments still match.
 */
object DescriptorHelpers {
    /** The default (no-op) mark of the lookup. */
    @JvmField
    val marker = 0

    /** Whether [type] is [target]: both built from the same declaration. */
    @JvmStatic
    fun refersTo(type: TypeRef, target: TypeRef): Boolean =
        type.typeConstructor().declaration() == target.typeConstructor().declaration()
}
