package unnamed;

import java.lang.reflect.Member;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/*
 * The kotlin-reflect model that DeclarationChecker's branches read (checks on declarations,
 * members, parameters and types, and the labels they render), written from its calls: each type
 * carries the members that a branch calls, and the lookups hand on to Java reflection and
 * Kotlin's own reflection where they do the work.
 */

/** The token a type check is made under. */
final class KindToken {
}

/** The type-check tokens. */
final class Kinds {
    static final KindToken TOKEN = new KindToken();

    private Kinds() {
    }
}

/** Kotlin's class references (Reflection.getOrCreateKotlinClass). */
final class ClassReflection {
    static final ClassReflection INSTANCE = new ClassReflection();

    private ClassReflection() {
    }

    KClass classOf(Class<?> type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}

/** The table of annotation targets by name. */
final class AnnotationTargets {
    static final Map TABLE = Collections.emptyMap();

    private AnnotationTargets() {
    }
}

/** The keys annotations are looked up under. */
final class AnnotationKeys {
    static final Object TARGET = Names.TARGET;

    private AnnotationKeys() {
    }
}

/** The fully qualified names that the checks compare with. */
final class Names {
    static final QualifiedName ANY = new QualifiedName("kotlin.Any");
    static final QualifiedName BOOLEAN = new QualifiedName("kotlin.Boolean");
    static final QualifiedName NOTHING = new QualifiedName("kotlin.Nothing");
    static final QualifiedName TARGET = new QualifiedName("kotlin.annotation.Target");

    private Names() {
    }
}

/** The attribute fields of an element: the result holder and the arguments' key. */
final class Fields {
    static final ResultValue RESULT = new ResultValue();
    static final Object KEY = "arguments";

    private Fields() {
    }
}

/** An annotation argument: a value of the annotation. */
class ValueArgument implements Value {
}

/** A value: an argument, or the owner that a member is declared in. */
interface Value {
}

/** A declaration as rendered under its signature. */
interface SignatureDecl {
    String getJvmName();
}

/** The settings a match is made under. */
final class MatchConfig {
}

/** The current match settings. */
final class MatchSettings {
    static final MatchConfig CONFIG = new MatchConfig();

    private MatchSettings() {
    }
}

/** The JVM name that a signature or a member maps to. */
final class MappedName {
    final String text;

    MappedName(String text) {
        this.text = text;
    }

    String getName() {
        return text;
    }

    String getText() {
        return text;
    }
}

/** Maps a signature or a member to its JVM name. */
final class Mapper {
    private Mapper() {
    }

    static MappedName mapSignature(SignatureDecl signature) {
        return new MappedName(signature.getJvmName());
    }

    static MappedName mapMember(FunctionMember member) {
        return new MappedName(member.getJvmName());
    }
}

/** A member (function or constructor): its owner, receivers, parameters and return type. */
interface FunctionMember extends Named {
    String getJvmName();

    List getParams();

    Value getDispatchReceiverParameter();

    Collection getOverriddenMembers();

    TypeRef getReturnType();

    List getTypeParams();

    ReceiverParam getExtensionReceiver();

    ReceiverParam getDispatchReceiver();
}

/** A property accessor: the value it reads. */
interface Accessor {
    Object getValue();
}

/** A named argument value: "name = value". */
final class NamedValue {
    final Object name;
    final Object value;

    NamedValue(Object name, Object value) {
        this.name = name;
        this.value = value;
    }
}

/** A Java member found by reflection. */
interface ReflectMember {
    Member getMember();
}

/** The version of the metadata read. */
final class Versions {
    static final int CURRENT = 1;

    private Versions() {
    }
}

/** The delegated properties of a holder. */
final class PropertyTable {
    static final PropertyRef[] ALL = new PropertyRef[0];

    private PropertyTable() {
    }
}

/** A container of constant values (an array value). */
interface ValueContainer {
    Collection getValues();
}

/** The markers a declaration is checked under. */
final class Markers {
    static final Markers DEFAULT = new Markers();

    private Markers() {
    }
}

/** The operator checks. */
final class OperatorChecks {
    static final List CHECKS = new ArrayList();

    private OperatorChecks() {
    }
}

/** A value parameter: its type, and its default value (null when it has none). */
class ValueParameter {
    final TypeRef type;
    final Object defaultValue;
    final TypeRef varargElementType;

    ValueParameter(TypeRef type, Object defaultValue, TypeRef varargElementType) {
        this.type = type;
        this.defaultValue = defaultValue;
        this.varargElementType = varargElementType;
    }

    TypeRef getType() {
        return type;
    }
}

/** Checks on parameters and the first member marker of a class. */
final class ParameterPredicates {
    private ParameterPredicates() {
    }

    static boolean isVararg(ValueParameter parameter) {
        return parameter.varargElementType != null;
    }

    static Marker findFirst(ClassDeclaration declaration) {
        return null;
    }
}

/** A class's fully qualified path. */
final class QualifiedPath {
    final String path;

    QualifiedPath(String path) {
        this.path = path;
    }
}

/** The names of the operators checked. */
final class OperatorNames {
    static final DeclarationName EQUALS = new DeclarationName("equals");

    private OperatorNames() {
    }
}

/** A receiver parameter: its type and what it belongs to. */
interface ReceiverParam {
    TypeRef getType();

    Declared getOwner();
}

/** What a receiver belongs to. */
interface Declared {
}

/** A receiver that belongs to a class. */
final class ClassReceiver implements Declared {
    final ClassDeclaration classDescriptor;

    ClassReceiver(ClassDeclaration classDescriptor) {
        this.classDescriptor = classDescriptor;
    }
}

/** The element (module) a class declaration belongs to. */
final class Descriptors {
    private Descriptors() {
    }

    static DescriptorElement elementOf(ClassDeclaration declaration) {
        return new DescriptorElement() {
        };
    }
}

/** Finds a member of an element by its marker. */
final class MemberLookup {
    private MemberLookup() {
    }

    static Classifier findMember(DescriptorElement element, Marker marker) {
        return null;
    }
}

/** A function found by a lookup, and its result type. */
interface FunctionDesc extends Classifier {
    TypeRef getResultType();
}

/** Arrays as lists. */
final class ArrayConversions {
    private ArrayConversions() {
    }

    static List asList(Object[] items) {
        return Arrays.asList(items);
    }
}

/** A type parameter: its name (null when it has none) and its variance. */
interface TypeParameterRef {
    String getName();

    Object getVariance();
}
