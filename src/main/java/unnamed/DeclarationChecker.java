/*
 * Bundles thirty small one-argument functions over declarations, types and reflection objects into
 * one UnaryFunction class, with the behavior chosen by the integer kind given at construction.
 * Each public static instance fixes one kind from 0 to 29, and invoke switches on that kind; kind
 * 29 and any value outside 0 to 28 take the default branch, which formats a type parameter.
 * Branches share no state, and most cast their argument to the one type they expect, so a wrong
 * argument type raises ClassCastException. Kinds 20, 21 and 22 are checks: they return null when
 * the check passes and a String message when it fails.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class DeclarationChecker implements UnaryFunction {
    /**
     * Shared instances for kinds 0 to 29; invoke dispatches only on kind, so each field's number
     * must match the case it is meant to select.
     */
    public static final DeclarationChecker isObjectClassifier = new DeclarationChecker(0);
    public static final DeclarationChecker constantZero = new DeclarationChecker(1);
    public static final DeclarationChecker alwaysTrue = new DeclarationChecker(2);
    public static final DeclarationChecker renderType = new DeclarationChecker(3);
    public static final DeclarationChecker typeToString = new DeclarationChecker(4);
    public static final DeclarationChecker annotationTargetType = new DeclarationChecker(5);
    public static final DeclarationChecker firstArgumentValue = new DeclarationChecker(6);
    public static final DeclarationChecker methodReturnTypeDescriptor = new DeclarationChecker(7);
    public static final DeclarationChecker classDescriptorString = new DeclarationChecker(8);
    public static final DeclarationChecker signatureLabel = new DeclarationChecker(9);
    public static final DeclarationChecker bindingLabel = new DeclarationChecker(10);
    public static final DeclarationChecker memberLabel = new DeclarationChecker(11);
    public static final DeclarationChecker accessorLabel = new DeclarationChecker(12);
    public static final DeclarationChecker namedValueLabel = new DeclarationChecker(13);
    public static final DeclarationChecker isNonStaticMember = new DeclarationChecker(14);
    public static final DeclarationChecker identity = new DeclarationChecker(15);
    public static final DeclarationChecker isStaticMember = new DeclarationChecker(16);
    public static final DeclarationChecker containerValues = new DeclarationChecker(17);
    public static final DeclarationChecker classDeclarationOfType = new DeclarationChecker(18);
    public static final DeclarationChecker alwaysTrueForIdentifier = new DeclarationChecker(19);
    public static final DeclarationChecker lastParameterCheck = new DeclarationChecker(20);
    public static final DeclarationChecker equalsOverrideCheck = new DeclarationChecker(21);
    public static final DeclarationChecker receiverSupertypeCheck = new DeclarationChecker(22);
    public static final DeclarationChecker wrappedValue = new DeclarationChecker(23);
    public static final DeclarationChecker rawPrefix = new DeclarationChecker(24);
    public static final DeclarationChecker parameterizedOwner = new DeclarationChecker(25);
    public static final DeclarationChecker typeArgumentList = new DeclarationChecker(26);
    public static final DeclarationChecker isAnonymousClass = new DeclarationChecker(27);
    public static final DeclarationChecker simpleNameIdentifier = new DeclarationChecker(28);
    public static final DeclarationChecker typeParameterLabel = new DeclarationChecker(29);

    /**
     * Selects the branch of invoke; it is fixed at construction and is the only state an instance
     * holds.
     */
    public final int kind;

    /**
     * The constructor is public, so any int can be passed; values other than 0 to 28 behave like
     * kind 29.
     */
    public DeclarationChecker(int kind) {
        this.kind = kind;
    }

    /**
     * In branches that call getClass() on the argument, that call only dereferences it, so a null
     * argument fails with NullPointerException before any other work.
     */
    @Override
    public final Object invoke(Object obj) {
        String parameterName;
        switch (this.kind) {
            case 0:
                // Tests whether the descriptor's type name equals the class reference for
                // java.lang.Object obtained through ClassReflection.INSTANCE.
                TypedDescriptor target = (TypedDescriptor) obj;
                KindToken typeToken = Kinds.TOKEN;
                target.getClass();
                return Equality.areEqual(target.getTypeName(), ClassReflection.INSTANCE.classOf(Object.class));
            // Kind 1 does nothing with the Marker beyond the null check and yields the integer 0.
            case 1:
                ((Marker) obj).getClass();
                return 0;
            // Kind 2 returns true for any argument, null included, since it never touches it.
            case 2:
                return Boolean.TRUE;
            // Kinds 3 and 4 both render a TypeRef through its toString.
            case 3:
                TypeRef renderedType = (TypeRef) obj;
                renderedType.getClass();
                return renderedType.toString();
            case 4:
                TypeRef typeRef = (TypeRef) obj;
                typeRef.getClass();
                return typeRef.toString();
            case 5:
                // Reads the entry stored under Names.TARGET in the element's annotation table and
                // resolves it through ComposeUtils.findAnnotation with AnnotationKeys.TARGET; the
                // entry's type is returned when both the entry and its type exist.
                DescriptorElement element = (DescriptorElement) obj;
                Map table = AnnotationTargets.TABLE;
                element.getClass();
                AnnotationEntry targetAnnotation = ComposeUtils.findAnnotation(AnnotationKeys.TARGET, element.getAnnotationTable().get(Names.TARGET));
                if (targetAnnotation != null) {
                    TypeRef type = targetAnnotation.getType();
                    if (type != null) {
                        return type;
                    }
                }
                // If either lookup step gives null, the result is an error value built from the
                // UNMAPPED_ANNOTATION_TARGET_TYPE message rather than null.
                return Errors.create(Messages.UNMAPPED_ANNOTATION_TARGET_TYPE);
            case 6:
                DescriptorElement attributedElement = (DescriptorElement) obj;
                ResultValue resultValue = Fields.RESULT;
                attributedElement.getClass();
                // Resolves the value of the attribute stored under Fields.KEY against the first
                // entry of Lookup.resolutionResults; the outcome must be a List or the cast fails.
                List values = (List) Resolver.resolve(attributedElement.getAttributes(Fields.KEY).value, Lookup.resolutionResults[0]);
                ArrayList arguments = new ArrayList();
                // Keeps only ValueArgument entries, in their original order, so the value returned
                // is the earliest one found.
                for (Object next : values) {
                    if (next instanceof ValueArgument) {
                        arguments.add(next);
                    }
                }
                // Null when no ValueArgument is present, which includes an empty resolved list.
                return (Value) CollectionUtilsKt.firstOrNull(arguments);
            case 7:
                // Kinds 7 and 8 both produce JvmClassNames.of for a Class: the method's return
                // type here, and the argument itself in kind 8.
                Class<?> returnType = ((Method) obj).getReturnType();
                returnType.getClass();
                return JvmClassNames.of(returnType);
            case 8:
                Class<?> clazz = (Class<?>) obj;
                clazz.getClass();
                return JvmClassNames.of(clazz);
            case 9:
                SignatureDecl signature = (SignatureDecl) obj;
                MatchConfig signatureConfig = MatchSettings.CONFIG;
                signature.getClass();
                // Joins the rendered declaration and the mapped signature's name with " | ", e.g.
                // a rendering R and a mapped name N give "R | N".
                return DeclarationRenderer.INSTANCE.render(signature) + " | " + Mapper.mapSignature(signature).getName();
            case 10:
                Binding binding = (Binding) obj;
                MatchConfig bindingConfig = MatchSettings.CONFIG;
                binding.getClass();
                // Same " | " layout as kind 9, joining the binding's label with the value
                // unwrapped by Helpers.unwrap.
                return binding.label + " | " + Helpers.unwrap(binding).value;
            case 11:
                FunctionMember member = (FunctionMember) obj;
                MatchConfig memberConfig = MatchSettings.CONFIG;
                member.getClass();
                // Joins the rendered member and the text of its mapped form with " | ".
                return DeclarationRenderer.INSTANCE.render(member) + " | " + Mapper.mapMember(member).getText();
            case 12:
                Accessor accessor = (Accessor) obj;
                MatchConfig accessorConfig = MatchSettings.CONFIG;
                accessor.getClass();
                // String.valueOf turns a null unwrapped value into the text "null" instead of
                // failing.
                return String.valueOf(Helpers.unwrapAccessor(accessor).value);
            case 13:
                NamedValue namedValue = (NamedValue) obj;
                namedValue.getClass();
                // Formats "name = value"; string concatenation turns a null name or value into
                // "null", e.g. name "x" gives "x = " followed by the value's string form.
                return (String) namedValue.name + " = " + (ConstantValue) namedValue.value;
            case 14:
                ReflectMember instanceMember = (ReflectMember) obj;
                int currentVersion = Versions.CURRENT;
                instanceMember.getClass();
                // True when the wrapped member's modifiers lack static; kind 16 returns the exact
                // opposite for the same member.
                return Boolean.valueOf(!Modifier.isStatic(instanceMember.getMember().getModifiers()));
            case 15:
                Holder holder = (Holder) obj;
                PropertyRef[] properties = PropertyTable.ALL;
                holder.getClass();
                // Returns the argument unchanged, except that null throws at the check.
                return holder;
            case 16:
                ReflectMember staticMember = (ReflectMember) obj;
                int defaultFlags = Constants.DEFAULT;
                staticMember.getClass();
                return Boolean.valueOf(Modifier.isStatic(staticMember.getMember().getModifiers()));
            case 17:
                ValueContainer container = (ValueContainer) obj;
                int containerFlags = Constants.DEFAULT;
                container.getClass();
                // Returns the container's getValues() typed as a Collection.
                return (Collection) container.getValues();
            case 18:
                TypeRef classifierType = (TypeRef) obj;
                int classifierFlags = Constants.DEFAULT;
                // Takes the classifier behind the type's constructor; any classifier that is not a
                // ClassDeclaration becomes null.
                Classifier classifier = classifierType.getConstructor().getDescriptor();
                if (!(classifier instanceof ClassDeclaration)) {
                    classifier = null;
                }
                return (ClassDeclaration) classifier;
            case 19:
                // Kind 19 accepts every non-null identifier, returning true.
                Identifier name = (Identifier) obj;
                Markers markers = Markers.DEFAULT;
                name.getClass();
                return Boolean.TRUE;
            case 20:
                FunctionMember lastParameterOwner = (FunctionMember) obj;
                List checks = OperatorChecks.CHECKS;
                lastParameterOwner.getClass();
                List parameters = lastParameterOwner.getParams();
                parameters.getClass();
                ValueParameter last = (ValueParameter) CollectionUtilsKt.lastOrNull(parameters);
                // Null means the check passed. No parameters at all, a vararg last parameter, or a
                // last parameter with a default value all get the message; e.g. f(a, b = 1) fails
                // while f(a, b) passes.
                if (last == null || ParameterPredicates.isVararg(last) || last.defaultValue != null) {
                    return "last parameter should not have a default value or be a vararg";
                }
                return null;
            case 21:
                FunctionMember equalsMember = (FunctionMember) obj;
                List equalsChecks = OperatorChecks.CHECKS;
                equalsMember.getClass();
                // A member declared directly in Any passes at once. The same holds if any member
                // that it overrides (the collection iterated below) is declared in Any.
                Value declaringValue = equalsMember.getDispatchReceiverParameter();
                declaringValue.getClass();
                if (declaringValue instanceof ClassDeclaration) {
                    ClassDeclaration declaringClass = (ClassDeclaration) declaringValue;
                    Identifier baseName = TypeChecks.BASE_NAME;
                    if (TypeChecks.matchesName(declaringClass, Names.ANY)) {
                        return null;
                    }
                }
                Collection overriddenMembers = equalsMember.getOverriddenMembers();
                overriddenMembers.getClass();
                if (!overriddenMembers.isEmpty()) {
                    for (FunctionMember overridden : (Iterable<FunctionMember>) overriddenMembers) {
                        Value overriddenOwner = overridden.getDispatchReceiverParameter();
                        overriddenOwner.getClass();
                        if (overriddenOwner instanceof ClassDeclaration) {
                            ClassDeclaration overriddenClass = (ClassDeclaration) overriddenOwner;
                            Identifier overriddenBaseName = TypeChecks.BASE_NAME;
                            if (TypeChecks.matchesName(overriddenClass, Names.ANY)) {
                                return null;
                            }
                        }
                    }
                }
                // Third way to pass: the owner satisfies Checks.isAny, the member is named EQUALS,
                // returns Boolean or Nothing, and has exactly one parameter whose type name equals
                // the owner's class name, with no type parameters and no extension receiver.
                Value candidateOwner = equalsMember.getDispatchReceiverParameter();
                ClassDeclaration anyClass = candidateOwner instanceof ClassDeclaration ? (ClassDeclaration) candidateOwner : null;
                if (anyClass != null) {
                    if (!Checks.isAny(anyClass)) {
                        anyClass = null;
                    }
                    if (anyClass != null) {
                        // A missing fully qualified name on the owner skips this route, so the
                        // member falls through to the failure message.
                        QualifiedPath fqName = anyClass.getFqName();
                        if (fqName != null) {
                            QualifiedName className = Search.toName(fqName);
                            TypeRef equalsReturnType = equalsMember.getReturnType();
                            if (equalsReturnType != null && Equality.areEqual(((Named) equalsMember).getName(), OperatorNames.EQUALS)) {
                                Identifier typesBaseName = TypeChecks.BASE_NAME;
                                if ((TypeChecks.isNamed(equalsReturnType, Names.BOOLEAN) || TypeChecks.isNothing(equalsReturnType)) && equalsMember.getParams().size() == 1) {
                                    TypeRef parameterType = ((ValueParameter) equalsMember.getParams().get(0)).getType();
                                    parameterType.getClass();
                                    if (Equality.areEqual(Search.typeName(parameterType), className) && equalsMember.getTypeParams().isEmpty() && equalsMember.getExtensionReceiver() == null) {
                                        return null;
                                    }
                                }
                            }
                        }
                    }
                }
                // Failure message; when the owner satisfies Checks.isAny, an alternative naming
                // the owner as rendered by DeclarationRenderer.PLAIN is appended, giving "... or
                // define ''equals(other: Name): Boolean''".
                StringBuilder message = new StringBuilder("must override ''equals()'' in Any");
                Value messageOwner = equalsMember.getDispatchReceiverParameter();
                messageOwner.getClass();
                if (Checks.isAny(messageOwner)) {
                    DeclarationRenderer plainRenderer = DeclarationRenderer.PLAIN;
                    Value renderedOwner = equalsMember.getDispatchReceiverParameter();
                    renderedOwner.getClass();
                    QualifiedPath ownerFqName = ((ClassDeclaration) renderedOwner).getFqName();
                    ownerFqName.getClass();
                    message.append(" or define ''equals(other: " + plainRenderer.renderName(Search.toName(ownerFqName)) + "): Boolean''");
                }
                return message.toString();
            case 22:
                FunctionMember receiverMember = (FunctionMember) obj;
                List receiverChecks = OperatorChecks.CHECKS;
                receiverMember.getClass();
                // Prefers the dispatch receiver and falls back to the extension receiver; with
                // neither, the check fails.
                ReceiverParam receiver = receiverMember.getDispatchReceiver();
                if (receiver == null) {
                    receiver = receiverMember.getExtensionReceiver();
                }
                if (receiver != null) {
                    TypeRef receiverReturnType = receiverMember.getReturnType();
                    // First way to pass: the member's return type is a subtype of the receiver's
                    // type; a missing return type does not pass here.
                    if (receiverReturnType != null ? Search.isSubtype(receiverReturnType, receiver.getType()) : false) {
                        return null;
                    }
                    boolean hasMatchingReturn = false;
                    Declared receiverOwner = receiver.getOwner();
                    receiverOwner.getClass();
                    // Second way to pass: for a valid class receiver, take the first marker from
                    // ParameterPredicates.findFirst and look up the member it names in the class's
                    // element. The check passes when that member is a FunctionDesc whose result
                    // type is a supertype of this member's return type.
                    if (receiverOwner instanceof ClassReceiver) {
                        ClassDeclaration receiverClass = ((ClassReceiver) receiverOwner).classDescriptor;
                        if (receiverClass.isValid()) {
                            Marker firstMarker = ParameterPredicates.findFirst(receiverClass);
                            if (firstMarker != null) {
                                DescriptorElement moduleElement = Descriptors.elementOf(receiverClass);
                                moduleElement.getClass();
                                Classifier foundMember = MemberLookup.findMember(moduleElement, firstMarker);
                                FunctionDesc functionDesc = foundMember instanceof FunctionDesc ? (FunctionDesc) foundMember : null;
                                if (functionDesc != null) {
                                    TypeRef memberReturnType = receiverMember.getReturnType();
                                    if (memberReturnType != null) {
                                        hasMatchingReturn = Search.isSubtype(memberReturnType, functionDesc.getResultType());
                                    }
                                }
                            }
                        }
                    }
                    if (hasMatchingReturn) {
                        return null;
                    }
                }
                // Reached when there is no receiver or neither route matched.
                return "receiver must be a supertype of the return type";
            case 23:
                Impl wrapper = (Impl) obj;
                wrapper.getClass();
                // Unwraps the value field of the Impl.
                return ((Impl) wrapper).value;
            case 24:
                String raw = (String) obj;
                raw.getClass();
                // Example: "List" becomes "(raw) List".
                return "(raw) ".concat(raw);
            case 25:
                ParameterizedType ownerSource = (ParameterizedType) obj;
                List ownerItems = JvmClassNames.ITEMS;
                ownerSource.getClass();
                Type ownerType = ownerSource.getOwnerType();
                // Returns the enclosing type only when it is itself parameterized; a plain Class
                // owner, or no owner for a top-level type, gives null.
                return ownerType instanceof ParameterizedType ? (ParameterizedType) ownerType : null;
            case 26:
                ParameterizedType argumentSource = (ParameterizedType) obj;
                List argumentItems = JvmClassNames.ITEMS;
                argumentSource.getClass();
                Type[] actualTypeArguments = argumentSource.getActualTypeArguments();
                actualTypeArguments.getClass();
                // The type arguments in the order the array holds them, e.g. Map<String, Integer>
                // gives String then Integer.
                return ArrayConversions.asList(actualTypeArguments);
            case 27:
                // Class.getSimpleName is empty only for anonymous classes, so this is true exactly
                // for them.
                return Boolean.valueOf(((Class) obj).getSimpleName().length() == 0);
            case 28:
                String simpleName = ((Class) obj).getSimpleName();
                // A simple name that Identifier.isValid rejects gives null instead of an
                // identifier.
                if (!Identifier.isValid(simpleName)) {
                    simpleName = null;
                }
                if (simpleName != null) {
                    return Identifier.identifier(simpleName);
                }
                return null;
            default:
                TypeParameterRef parameter = (TypeParameterRef) obj;
                parameter.getClass();
                // Formats "name: variance", with "_" for a null name; e.g. a parameter named T
                // gives "T: " followed by the variance's string form.
                StringBuilder builder = new StringBuilder();
                String declaredName = parameter.getName();
                if (declaredName != null) {
                    parameterName = declaredName;
                } else {
                    parameterName = "_";
                }
                builder.append(parameterName);
                builder.append(": ");
                builder.append(parameter.getVariance());
                return builder.toString();
        }
    }
}
