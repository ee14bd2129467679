/*
 * Declares the complete query surface of a property description: its receivers, fields, accessors,
 * flags, kind, modality, visibility and types, plus copying, substitution, overridden members and
 * a visitor hook. Implementations answer each call from their own state.
 * ReflectPropertyDescriptorImpl answers from fields that its constructor and a later setup call
 * fill in.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Stand-in for kotlin-reflect's PropertyDescriptor under its shrunk name, with the members that
 * PropertyDescriptorDelegate (the error property) implements, named as the shrunk copy names them:
 * its receivers (F extension, I dispatch), fields (J backing, M delegate), accessors (getGetter, b
 * the setter, l both), flags (H var, P lateinit, isConst, isExternal, Z, q, t, v), kind (j),
 * modality (n), original (r0_2, a, a_3), copy (L), substitution (d), container (h_3), overridden
 * members (i, U), user data (m), initializer (y) and the visitor's visit (z).
 */
public interface ReflectPropertyDescriptor extends CallableMemberDeclaration {
    List B();

    ReceiverParameter F();

    boolean H();

    ReceiverParameter I();

    PropertyFieldDescriptor J();

    /**
     * Returns a new declaration for another owner; the receiver stays as it was.
     */
    CallableMemberDeclaration L(MemberOwner newOwner, DescriptorModality modality, DeclarationVisibility visibility);

    PropertyFieldDescriptor M();

    List O();

    boolean P();

    /**
     * The one mutator here. In ReflectPropertyDescriptorImpl, the collection passed in is what i
     * returns afterwards.
     */
    void U(Collection overridden);

    boolean Z();

    ReflectPropertyDescriptor r0_2();

    SetterDescriptor b();

    /**
     * May return the receiver itself when no substitution applies; ReflectPropertyDescriptorImpl
     * always does.
     */
    ReflectPropertyDescriptor d(DescriptorTypeSubstitutor substitutor);

    DescriptorSource e();

    ku getAnnotations();

    GetterDescriptor getGetter();

    eo4 getName();

    DescriptorType getReturnType();

    DescriptorType getType();

    List getTypeParameters();

    DeclarationVisibility getVisibility();

    ReflectDeclaration h_3();

    Collection i();

    boolean isConst();

    boolean isExternal();

    int j();

    /**
     * Returns a fresh ArrayList on each call, so the caller may change it.
     */
    ArrayList l();

    Object m(CallableUserDataKey key);

    DescriptorModality n();

    boolean q();

    boolean t();

    boolean v();

    CompileTimeInitializer y();

    /**
     * Double dispatch: the implementation passes itself and data to the visitor and returns the
     * visitor's result.
     */
    Object z(PropertyDescriptorVisitor visitor, Object data);

    CallableMemberDeclaration a();

    ReflectDeclaration a_3();
}
