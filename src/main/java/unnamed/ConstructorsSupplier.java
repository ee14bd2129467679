/*
 * Builds the constructor descriptors of a Java class model for the resolver, as a lazily invoked
 * Flow. In mode 0, invoke reads the class's declared constructors by reflection, drops those the
 * synthetic filter matches, and turns each into a LazyConstructor with resolved value parameters
 * and type parameters. A class with components then gains a constructor over them, unless a
 * declared one already has the same signature. A class with no constructors at all gains one only
 * if it is an annotation type, with its methods as parameters. The list goes through the context's
 * enhancer before it is returned, while mode 1 returns an empty set.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import kotlin.sequences.FilteringSequence;

public final class ConstructorsSupplier implements Flow {
    /**
     * Selects the branch of invoke: 0 when built through the (ClassMembers, Dispatcher3)
     * constructor, 1 through the (Dispatcher3, ClassMembers) one; the argument order is the only
     * thing that tells them apart.
     */
    public final int mode;
    /**
     * In mode 0 this is used only to reach the enhancer at the end; resolution itself runs on the
     * holder's own resolverContext.
     */
    public final Dispatcher3 context;
    public final ClassMembers holder;

    public ConstructorsSupplier(ClassMembers classMembers, Dispatcher3 dispatcher3) {
        this.mode = 0;
        this.holder = classMembers;
        this.context = dispatcher3;
    }

    public ConstructorsSupplier(Dispatcher3 dispatcher3, ClassMembers classMembers) {
        this.mode = 1;
        this.context = dispatcher3;
        this.holder = classMembers;
    }

    @Override
    public final Object invoke() {
        Dispatcher3 context = this.context;
        switch (mode) {
            case 0: {
                AnnotationList noAnnotations = AnnotationConstants.EMPTY;
                ClassMembers holder = this.holder;
                JavaClassModel javaClass = holder.javaClass;
                Dispatcher3 resolverContext = holder.resolverContext;
                OwnerClass owner = holder.owner;
                // getDeclaredConstructors returns the constructors of every access level declared
                // on this class itself, none inherited, in no order Java guarantees.
                Constructor[] declaredConstructors = javaClass.type.getDeclaredConstructors();
                SequenceSource constructorSequence = ArrayHelpers.asSequence(declaredConstructors);
                // With sendWhen false, Kotlin's FilteringSequence keeps only the constructors for
                // which SyntheticFilter returns false; the sequence is lazy and is walked only by
                // toList below.
                FilteringSequence filtered = new FilteringSequence(constructorSequence, false, SyntheticFilter.INSTANCE);
                Collection collection = SequenceUtils.toList(new MappingSequence(filtered, ConstructorMapper.INSTANCE));
                ArrayList list = new ArrayList<>(collection.size());
                for (ReflectConstructor reflectConstructor : (Collection<ReflectConstructor>) collection) {
                    LazyAnnotations annotations = AnnotationResolver.resolve(resolverContext, reflectConstructor);
                    ResolverComponents components = (ResolverComponents) resolverContext.owner;
                    // The descriptor is created before the scope because the type-parameter scope
                    // built next is tied to it.
                    LazyConstructor descriptor = LazyConstructor.create(owner, annotations, false, SourceElements.of(reflectConstructor));
                    // The constructor's own type parameters are numbered after the owner's: with a
                    // class declaring two, the first constructor type parameter gets index 2; the
                    // combined list built further down appends them in the same order.
                    int typeParameterOffset = owner.getDeclaredTypeParameters().size();
                    QualifierDefaults defaults = (QualifierDefaults) resolverContext.defaults;
                    TypeParameterScope scope = new TypeParameterScope(resolverContext, descriptor, reflectConstructor, typeParameterOffset);
                    // A fresh context for each constructor shares the components and qualifier
                    // defaults but has its own type-parameter scope, so parameter types can refer
                    // to the constructor's type variables.
                    Dispatcher3 constructorContext = new Dispatcher3(components, scope, defaults);
                    Constructor constructor = reflectConstructor.member;
                    Type[] genericParameterTypes = constructor.getGenericParameterTypes();
                    List parameters;
                    // A constructor without parameters skips the annotation alignment entirely and
                    // gets the shared empty list.
                    if (genericParameterTypes.length == 0) {
                        parameters = EmptyListHolder.INSTANCE;
                    } else {
                        Class declaringClass = constructor.getDeclaringClass();
                        // Inner classes take the outer instance as a leading parameter.
                        if (declaringClass.getDeclaringClass() != null
                                && !Modifier.isStatic(declaringClass.getModifiers())) {
                            genericParameterTypes = (Type[]) ArrayHelpers.copyOfRange(genericParameterTypes, 1,
                                    genericParameterTypes.length);
                        }
                        Annotation[][] parameterAnnotations = constructor.getParameterAnnotations();
                        // Every remaining type needs an annotation array; with fewer arrays the
                        // constructor is handed to Errors.illegalState and, should that return,
                        // invoke returns null instead of a list.
                        if (parameterAnnotations.length < genericParameterTypes.length) {
                            Errors.illegalState("Illegal generic signature: ", constructor);
                            return null;
                        }
                        // Surplus annotation arrays are dropped from the front so the last arrays
                        // line up with the types: 3 arrays and 2 types keep arrays 1 and 2.
                        if (parameterAnnotations.length > genericParameterTypes.length) {
                            parameterAnnotations = (Annotation[][]) ArrayHelpers.copyOfRange(parameterAnnotations,
                                    parameterAnnotations.length - genericParameterTypes.length,
                                    parameterAnnotations.length);
                        }
                        // isVarArgs lets the builder treat the last parameter as a vararg.
                        parameters = reflectConstructor.buildParameters(genericParameterTypes, parameterAnnotations, constructor.isVarArgs());
                    }
                    ResolvedParameters resolved = ParameterResolver.resolveParameters(constructorContext, descriptor, parameters);
                    List ownerTypeParameters = owner.getDeclaredTypeParameters();
                    ArrayList typeParameters = reflectConstructor.getTypeParameters();
                    ArrayList constructorTypeParameters = new ArrayList<>(CollectionUtils.sizeOrDefault(typeParameters, 10));
                    for (ReflectTypeParameter typeParameter : (ArrayList<ReflectTypeParameter>) typeParameters) {
                        TypeParameter resolvedParameter = ((TypeParameterResolver) constructorContext.pending).resolve(typeParameter);
                        // getClass on the resolved value throws NullPointerException if resolve
                        // returned null, so a null never enters the list.
                        resolvedParameter.getClass();
                        constructorTypeParameters.add(resolvedParameter);
                    }
                    // Owner type parameters come first, then the constructor's own, matching the
                    // offset given to the scope.
                    ArrayList allTypeParameters = ListUtils.plus(ownerTypeParameters, constructorTypeParameters);
                    descriptor.initializeWithTypeParameters((List) resolved.parameters, VisibilityMapper.map(reflectConstructor.getVisibilityInfo()), allTypeParameters);
                    // Declared constructors get unstable parameter names, while the
                    // synthesized-names flag comes from how the parameter resolver named them.
                    descriptor.setStableParameterNames(false);
                    descriptor.setSynthesizedParameterNames(resolved.synthesizedNames);
                    descriptor.setReturnType(owner.getDefaultType());
                    list.add(descriptor);
                }
                // A component constructor is derived only when the class model reports one; its
                // parameters come from the components, not from any Java constructor.
                boolean hasComponents = javaClass.hasComponentConstructor();
                Class javaType = javaClass.type;
                UsageKind usage = UsageKind.COMMON;
                recordConstructor: {
                    if (hasComponents) {
                        LazyConstructor descriptor = LazyConstructor.create(owner, noAnnotations, true, SourceElements.of(javaClass));
                        ArrayList recordComponents = javaClass.getComponents();
                        ArrayList parameters = new ArrayList<>(recordComponents.size());
                        AttributeSet attributes = TypeAttrs.forUsage(usage, false, null, 6);
                        int index = 0;
                        // Parameters are indexed from 0 in component order, carry no annotations,
                        // and all use the same type attributes.
                        for (ReflectComponent component : (ArrayList<ReflectComponent>) recordComponents) {
                            KotlinTypeRef type = ((JavaTypeResolver) resolverContext.state).transform(component.getType(), attributes);
                            Identifier name = component.getName();
                            ElementSource source = SourceElements.of(component);
                            parameters.add(new ConstructorParameter(descriptor, null, index, noAnnotations, name, type, false, false, false, null, source));
                            index++;
                        }
                        descriptor.setSynthesizedParameterNames(false);
                        VisibilityKind visibility = owner.getVisibility();
                        // An owner visibility equal to REMAPPED is replaced by REPLACEMENT for the
                        // constructor; any other visibility is used as is.
                        if (visibility.equals(VisibilityConstants.REMAPPED)) {
                            visibility = VisibilityConstants.REPLACEMENT;
                        }
                        descriptor.initialize(parameters, visibility);
                        descriptor.setStableParameterNames(false);
                        descriptor.setReturnType(owner.getDefaultType());
                        // The loop leaves checkSignatures, and so adds this constructor, when the
                        // list is empty or no declared constructor's signature matches; on the
                        // first match it leaves recordConstructor and skips the add.
                        String signature = SignatureUtils.computeSignature(descriptor, 2);
                        checkSignatures: {
                            if (!list.isEmpty()) {
                                Iterator iterator = list.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break checkSignatures;
                                    }
                                } while (!SignatureUtils.computeSignature((SignedCallable) iterator.next(), 2).equals(signature));
                                // A constructor with the same signature is already declared.
                                break recordConstructor;
                            }
                        }
                        list.add(descriptor);
                    }
                }
                // The enhancer comes from this supplier's context, not from the holder's
                // resolverContext.
                ConstructorEnhancer enhancer = ((ResolverComponents) context.owner).enhancer;
                List result;
                if (list.isEmpty()) {
                    // With no declared or component constructors, only an annotation type gets a
                    // constructor; for any other type the descriptor stays null and listOfNotNull
                    // receives null.
                    boolean annotation = javaType.isAnnotation();
                    javaType.isInterface();
                    LazyConstructor descriptor;
                    if (!annotation) {
                        descriptor = null;
                    } else {
                        JavaTypeResolver typeResolver = (JavaTypeResolver) resolverContext.state;
                        descriptor = LazyConstructor.create(owner, noAnnotations, true, SourceElements.of(javaClass));
                        List parameters;
                        if (annotation) {
                            List methods = javaClass.getMethods();
                            ArrayList annotationParameters = new ArrayList<>(methods.size());
                            parameters = annotationParameters;
                            AttributeSet attributes = TypeAttrs.forUsage(usage, true, null, 6);
                            ArrayList valueMethods = new ArrayList<>();
                            ArrayList otherMethods = new ArrayList<>();
                            // Methods named VALUE are split from the rest so the value method
                            // leads the parameter list, whatever its position in getMethods.
                            for (Object method : methods) {
                                if (Equality.areEqual(((ReflectMethod) method).getName(), JvmNames.VALUE)) {
                                    valueMethods.add(method);
                                    continue;
                                }
                                otherMethods.add(method);
                            }
                            valueMethods.size();
                            // The value method, if any, becomes the first parameter.
                            ReflectMethod valueMethod = (ReflectMethod) ListUtils.firstOrNull(valueMethods);
                            if (valueMethod != null) {
                                ReflectType returnType = valueMethod.getReturnType();
                                TypeRefPair types;
                                // An array-typed value method yields a pair of the converted array
                                // type and its element type; any other return type yields the
                                // converted type with no element type.
                                if (returnType instanceof ReflectArrayType) {
                                    ReflectArrayType arrayType = (ReflectArrayType) returnType;
                                    ArrayTypeRef varargType = typeResolver.transformArray(arrayType, attributes, true);
                                    KotlinTypeRef elementType = typeResolver.transform(arrayType.componentType, attributes);
                                    types = new TypeRefPair(varargType, elementType);
                                } else {
                                    KotlinTypeRef type = typeResolver.transform(returnType, attributes);
                                    types = new TypeRefPair(type, null);
                                }
                                holder.addAnnotationParameter(annotationParameters, descriptor, 0, valueMethod, (KotlinTypeRef) types.first, (KotlinTypeRef) types.second);
                            }
                            // The other methods are numbered after the value method: for value,
                            // name and count, value is 0, name 1 and count 2; without value, name
                            // is 0 and count 1. Only the first VALUE method is used.
                            int offset = valueMethod != null ? 1 : 0;
                            int index = 0;
                            for (ReflectMethod method : (ArrayList<ReflectMethod>) otherMethods) {
                                holder.addAnnotationParameter(annotationParameters, descriptor, index + offset, method, typeResolver.transform(method.getReturnType(), attributes), null);
                                index++;
                            }
                        } else {
                            parameters = Collections.EMPTY_LIST;
                        }
                        descriptor.setSynthesizedParameterNames(false);
                        VisibilityKind visibility = owner.getVisibility();
                        if (visibility.equals(VisibilityConstants.REMAPPED)) {
                            visibility = VisibilityConstants.REPLACEMENT;
                        }
                        descriptor.initialize(parameters, visibility);
                        // Parameter names are marked stable here, unlike for declared
                        // constructors.
                        descriptor.setStableParameterNames(true);
                        descriptor.setReturnType(owner.getDefaultType());
                    }
                    result = EmojiCallbackHolder.listOfNotNull(descriptor);
                } else {
                    result = list;
                }
                // The chosen descriptors pass through the enhancer with this supplier's context,
                // and the outcome is copied into a list.
                return ListUtils.toList(enhancer.enhance(context, result));
            }
            default:
                // Mode 1 does no resolution and returns an empty set.
                return ListUtils.toSet(new ArrayList<>());
        }
    }
}
