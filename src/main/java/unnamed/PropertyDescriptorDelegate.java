/*
 * The constructor assembles its descriptor from ReflectErrors.c, open modality,
 * DescriptorVisibilityConstants.e and DescriptorSource.i. It then calls z0 on that descriptor with
 * ReflectErrors.e and empty lists before storing it. Reads such as isConst or getGetter return the
 * delegate's fields directly. delegate is the only field, so U's write-through changes the only
 * state behind this wrapper.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Forwards to one ReflectPropertyDescriptorImpl built once in the constructor under the name "<Error property>". Several
 * members return fixed values instead of asking the delegate.
 */
public final class PropertyDescriptorDelegate implements ReflectPropertyDescriptor {
    public final ReflectPropertyDescriptorImpl delegate;

    public PropertyDescriptorDelegate() {
        ErrorClassContainer errorTypeForLoopInRewriting = ReflectErrors.c;
        DeclarationVisibility containerSource = DescriptorVisibilityConstants.e;
        eo4 propertyName = eo4.g("<Error property>");
        NoSource source = DescriptorSource.i;
        DescriptorModality modality = DescriptorModality.OPEN;
        // The name, the true flag and the 1 are fixed, so every instance wraps a descriptor built
        // from the same inputs.
        ReflectPropertyDescriptorImpl descriptor = ReflectPropertyDescriptorImpl.t0(errorTypeForLoopInRewriting, modality, containerSource, true, propertyName, 1, source);
        KotlinEmptyList typeParameters = KotlinEmptyList.n;
        // z0 receives ReflectErrors.e, the empty list twice and two nulls before the descriptor is
        // stored, so every later member sees it after that call.
        descriptor.z0(ReflectErrors.e, typeParameters, null, null, typeParameters);
        this.delegate = descriptor;
    }

    @Override
    public final List B() {
        // delegate.B() is still called, but its result is dropped and the immutable
        // Collections.EMPTY_LIST is returned, so callers cannot add to it.
        delegate.B();
        return Collections.EMPTY_LIST;
    }

    @Override
    public final ReceiverParameter F() {
        return delegate.G;
    }

    @Override
    public final boolean H() {
        return delegate.s;
    }

    @Override
    public final ReceiverParameter I() {
        return delegate.H;
    }

    @Override
    public final PropertyFieldDescriptor J() {
        return delegate.M;
    }

    @Override
    public final CallableMemberDeclaration L(MemberOwner vi, DescriptorModality ni, DeclarationVisibility kl) {
        return delegate.s0(vi, ni, kl);
    }

    @Override
    public final PropertyFieldDescriptor M() {
        return delegate.L;
    }

    @Override
    public final List O() {
        return delegate.O();
    }

    @Override
    public final boolean P() {
        return delegate.A;
    }

    @Override
    public final void U(Collection x) {
        // delegate.x now holds the given collection itself, not a copy.
        delegate.x = x;
    }

    @Override
    public final boolean Z() {
        // Z and q always answer false, and m answers null for any key, without asking the
        // delegate.
        return false;
    }

    @Override
    public final ReflectPropertyDescriptor r0_2() {
        return delegate.r0_2();
    }

    @Override
    public final SetterDescriptor b() {
        return delegate.K;
    }

    @Override
    public final ReflectPropertyDescriptor d(DescriptorTypeSubstitutor ph) {
        return delegate.d(ph);
    }

    @Override
    public final DescriptorSource e() {
        return delegate.e();
    }

    @Override
    public final ku getAnnotations() {
        return delegate.getAnnotations();
    }

    @Override
    public final GetterDescriptor getGetter() {
        return delegate.J;
    }

    @Override
    public final eo4 getName() {
        return delegate.getName();
    }

    @Override
    public final DescriptorType getReturnType() {
        return delegate.getReturnType();
    }

    @Override
    public final DescriptorType getType() {
        return delegate.getType();
    }

    @Override
    public final List getTypeParameters() {
        return delegate.getTypeParameters();
    }

    @Override
    public final DeclarationVisibility getVisibility() {
        return delegate.getVisibility();
    }

    @Override
    public final ReflectDeclaration h_3() {
        return delegate.h_3();
    }

    @Override
    public final Collection i() {
        return delegate.i();
    }

    @Override
    public final boolean isConst() {
        return delegate.B;
    }

    @Override
    public final boolean isExternal() {
        return delegate.isExternal();
    }

    @Override
    public final int j() {
        int kind = delegate.j();
        if (kind == 0) {
            // A kind of 0 makes throw null raise a NullPointerException, so callers only ever
            // receive a non-zero kind.
            throw null;
        }
        return kind;
    }

    @Override
    public final ArrayList l() {
        return delegate.l();
    }

    @Override
    public final Object m(CallableUserDataKey am) {
        return null;
    }

    @Override
    public final DescriptorModality n() {
        return delegate.n();
    }

    @Override
    public final boolean q() {
        return false;
    }

    @Override
    public final boolean t() {
        return delegate.C;
    }

    @Override
    public final boolean v() {
        return delegate.E;
    }

    @Override
    public final CompileTimeInitializer y() {
        return delegate.y();
    }

    @Override
    public final Object z(PropertyDescriptorVisitor hc, Object o) {
        // The visitor receives the inner descriptor, not this wrapper.
        return hc.x(delegate, o);
    }

    /**
     * a and a_3 both return r0_2(), which in turn asks the delegate.
     */
    @Override
    public final CallableMemberDeclaration a() {
        return r0_2();
    }

    @Override
    public final ReflectDeclaration a_3() {
        return r0_2();
    }
}
