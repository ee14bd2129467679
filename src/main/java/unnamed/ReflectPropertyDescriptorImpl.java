/*
 * Holds one property description in plain fields and answers each descriptor query straight from
 * them. Construction, directly or through t0, fixes the container, modality, visibility, var flag,
 * name, kind and source. z0 must run afterwards, because getType and getReturnType give null until
 * it does. The lateinit, const, delegated, expect and external flags, the accessors, the fields
 * and the initializer are public fields set by the building code. A copy made through L or s0
 * takes every flag and the z0 state, but starts with no accessors, fields, overridden members or
 * initializer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Stand-in for kotlin-reflect's PropertyDescriptorImpl under its shrunk name, as the error property
 * (PropertyDescriptorDelegate) builds and reads it: t0 creates one in its container with its
 * modality, visibility, whether it is a var, name, kind and source; z0 sets its type, type
 * parameters, dispatch and extension receivers and context receivers. Its fields are read by the
 * shrunk names the delegate reads (G extension and H dispatch receiver, M backing and L delegate
 * field, J getter, K setter, x overridden members; s var, A lateinit, B const, C delegated, E expect).
 * It has no original of its own, and the model's types do not substitute, so both give this.
 */
public class ReflectPropertyDescriptorImpl implements ReflectPropertyDescriptor {
    public final ReflectDeclaration containing;
    public final DescriptorModality modality;
    public final DeclarationVisibility visibility;
    public final boolean s;
    public final eo4 name;
    public final int kind;
    public final DescriptorSource source;
    public boolean A;
    public boolean B;
    public boolean C;
    public boolean E;
    public boolean external;
    public ReceiverParameter G;
    public ReceiverParameter H;
    public PropertyFieldDescriptor L;
    public PropertyFieldDescriptor M;
    public GetterDescriptor J;
    public SetterDescriptor K;
    /**
     * Starts as the same empty list that O returns, so i never gives null before U runs.
     */
    public Collection x = KotlinEmptyList.n;
    /**
     * Null until z0 sets it.
     */
    public DescriptorType type;
    public List typeParameters = KotlinEmptyList.n;
    public List contextReceivers = KotlinEmptyList.n;
    /**
     * Stays null unless the building code assigns it; y returns it unchanged.
     */
    public CompileTimeInitializer initializer;

    public ReflectPropertyDescriptorImpl(ReflectDeclaration containing, DescriptorModality modality, DeclarationVisibility visibility, boolean isVar, eo4 name, int kind, DescriptorSource source) {
        this.containing = containing;
        this.modality = modality;
        this.visibility = visibility;
        this.s = isVar;
        this.name = name;
        this.kind = kind;
        this.source = source;
    }

    /**
     * Identical to the constructor.
     */
    public static ReflectPropertyDescriptorImpl t0(ReflectDeclaration containing, DescriptorModality modality, DeclarationVisibility visibility, boolean isVar, eo4 name, int kind, DescriptorSource source) {
        return new ReflectPropertyDescriptorImpl(containing, modality, visibility, isVar, name, kind, source);
    }

    public final void z0(DescriptorType type, List typeParameters, ReceiverParameter dispatchReceiver, ReceiverParameter extensionReceiver, List contextReceivers) {
        this.type = type;
        this.typeParameters = typeParameters;
        this.H = dispatchReceiver;
        this.G = extensionReceiver;
        this.contextReceivers = contextReceivers;
    }

    /** A copy in another owner with another modality and visibility (copy). */
    public final CallableMemberDeclaration s0(MemberOwner newOwner, DescriptorModality modality, DeclarationVisibility visibility) {
        // The copy keeps the var flag, name, kind and source, and takes the new owner as its
        // container.
        ReflectPropertyDescriptorImpl copy = new ReflectPropertyDescriptorImpl(newOwner, modality, visibility, s, name, kind, source);
        copy.A = A;
        copy.B = B;
        copy.C = C;
        copy.E = E;
        copy.external = external;
        // The type-parameter and context-receiver lists are shared with the copy, not duplicated,
        // so changing one list changes both.
        copy.z0(type, typeParameters, H, G, contextReceivers);
        return copy;
    }

    @Override
    public List B() {
        return contextReceivers;
    }

    @Override
    public ReceiverParameter F() {
        // Returns the extension receiver, G.
        return G;
    }

    @Override
    public boolean H() {
        return s;
    }

    @Override
    public ReceiverParameter I() {
        // Returns the dispatch receiver, H.
        return H;
    }

    @Override
    public PropertyFieldDescriptor J() {
        // J() returns M, the backing field, while M() below returns L, the delegate field; the
        // names cross over.
        return M;
    }

    @Override
    public CallableMemberDeclaration L(MemberOwner newOwner, DescriptorModality modality, DeclarationVisibility visibility) {
        return s0(newOwner, modality, visibility);
    }

    @Override
    public PropertyFieldDescriptor M() {
        return L;
    }

    /** A property has no value parameters. */
    @Override
    public List O() {
        // Every call returns the same shared empty list.
        return KotlinEmptyList.n;
    }

    @Override
    public boolean P() {
        // The lateinit flag, A.
        return A;
    }

    @Override
    public void U(Collection overridden) {
        this.x = overridden;
    }

    @Override
    public boolean Z() {
        // Z and v both read E.
        return E;
    }

    @Override
    public ReflectPropertyDescriptor r0_2() {
        // Returns this instance as its own original.
        return this;
    }

    @Override
    public SetterDescriptor b() {
        return K;
    }

    @Override
    public ReflectPropertyDescriptor d(DescriptorTypeSubstitutor substitutor) {
        // Ignores the substitutor and returns this, so a substituted descriptor is the same
        // object.
        return this;
    }

    @Override
    public DescriptorSource e() {
        return source;
    }

    @Override
    public ku getAnnotations() {
        // Always returns the constant ku.EMPTY, whatever the property holds.
        return ku.EMPTY;
    }

    @Override
    public GetterDescriptor getGetter() {
        return J;
    }

    @Override
    public eo4 getName() {
        return name;
    }

    @Override
    public DescriptorType getReturnType() {
        // getReturnType and getType read the same field.
        return type;
    }

    @Override
    public DescriptorType getType() {
        return type;
    }

    @Override
    public List getTypeParameters() {
        return typeParameters;
    }

    @Override
    public DeclarationVisibility getVisibility() {
        return visibility;
    }

    @Override
    public ReflectDeclaration h_3() {
        return containing;
    }

    @Override
    public Collection i() {
        return x;
    }

    @Override
    public boolean isConst() {
        // The const flag, B.
        return B;
    }

    @Override
    public boolean isExternal() {
        return external;
    }

    @Override
    public int j() {
        return kind;
    }

    /** The getter and the setter that are there. */
    @Override
    public ArrayList l() {
        // Capacity 2 holds both accessors, getter first. With only a getter the list has one
        // element; with neither it is empty.
        ArrayList accessors = new ArrayList(2);
        if (J != null) {
            accessors.add(J);
        }
        if (K != null) {
            accessors.add(K);
        }
        return accessors;
    }

    @Override
    public Object m(CallableUserDataKey key) {
        // Always null, whatever the key.
        return null;
    }

    @Override
    public DescriptorModality n() {
        return modality;
    }

    @Override
    public boolean q() {
        // Always false.
        return false;
    }

    @Override
    public boolean t() {
        // The delegated flag, C.
        return C;
    }

    @Override
    public boolean v() {
        return E;
    }

    @Override
    public CompileTimeInitializer y() {
        return initializer;
    }

    @Override
    public Object z(PropertyDescriptorVisitor visitor, Object data) {
        // Passes itself and data to visitor.x and returns that result unchanged.
        return visitor.x(this, data);
    }

    @Override
    public CallableMemberDeclaration a() {
        // a and a_3 both return this instance.
        return this;
    }

    @Override
    public ReflectDeclaration a_3() {
        return this;
    }
}
