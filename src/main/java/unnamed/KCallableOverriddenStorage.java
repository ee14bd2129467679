/*
 * Immutable value describing how an overridden callable differs from its base. It holds an
 * optional instance receiver, a required type substitutor, an optional modality and five boolean
 * flags. The shared instance i is the all-default value, a builds modified copies from a bitmask,
 * and equals, hashCode and toString treat every field as part of the value.
 */
package unnamed;

public final class KCallableOverriddenStorage {
    /**
     * Default storage: no receiver, CallableTypeSubstitutor.b, no modality and every flag false.
     */
    public static final KCallableOverriddenStorage i = new KCallableOverriddenStorage(null, CallableTypeSubstitutor.b, null, false, false, false, false, false);
    public final ReceiverParameter instanceReceiverParameter;
    public final boolean isFakeOverride;
    public final boolean forceIsExternal;
    public final boolean forceIsOperator;
    public final boolean forceIsInfix;
    public final boolean forceIsInline;
    public final DescriptorModality modality;
    public final CallableTypeSubstitutor typeSubstitutor;

    public KCallableOverriddenStorage(ReceiverParameter instanceReceiverParameter, CallableTypeSubstitutor typeSubstitutor, DescriptorModality modality, boolean isFakeOverride, boolean forceIsExternal, boolean forceIsOperator, boolean forceIsInfix, boolean forceIsInline) {
        // Only the type substitutor is required; getClass throws NullPointerException for null.
        // Receiver and modality may be null.
        typeSubstitutor.getClass();
        this.instanceReceiverParameter = instanceReceiverParameter;
        this.typeSubstitutor = typeSubstitutor;
        this.modality = modality;
        this.isFakeOverride = isFakeOverride;
        this.forceIsExternal = forceIsExternal;
        this.forceIsOperator = forceIsOperator;
        this.forceIsInfix = forceIsInfix;
        this.forceIsInline = forceIsInline;
    }

    // Copies the storage; bits of the mask select which current values are kept. The copy is always a fake override unless bit 8 keeps the old flag.
    public static KCallableOverriddenStorage a(KCallableOverriddenStorage storage, ReceiverParameter instanceReceiverParameter, CallableTypeSubstitutor typeSubstitutor, DescriptorModality modality, boolean forceIsExternal, boolean forceIsOperator, boolean forceIsInfix, boolean forceIsInline, int i) {
        // Worked example: mask 255 copies every field of storage unchanged. Mask 0 takes every
        // argument and marks the result a fake override. Mask 253 keeps everything except the
        // substitutor, which comes from the argument.
        ReceiverParameter receiver = (i & 1) != 0 ? storage.instanceReceiverParameter : instanceReceiverParameter;
        CallableTypeSubstitutor substitutor = (i & 2) != 0 ? storage.typeSubstitutor : typeSubstitutor;
        DescriptorModality newModality = (i & 4) != 0 ? storage.modality : modality;
        boolean fakeOverride = (i & 8) != 0 ? storage.isFakeOverride : true;
        boolean external = (i & 16) != 0 ? storage.forceIsExternal : forceIsExternal;
        boolean operator = (i & 32) != 0 ? storage.forceIsOperator : forceIsOperator;
        boolean infix = (i & 64) != 0 ? storage.forceIsInfix : forceIsInfix;
        boolean inline = (i & 128) != 0 ? storage.forceIsInline : forceIsInline;
        storage.getClass();
        // The substitutor is checked only after the choice is made, so a null argument fails only
        // when bit 2 is clear.
        substitutor.getClass();
        return new KCallableOverriddenStorage(receiver, substitutor, newModality, fakeOverride, external, operator, infix, inline);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KCallableOverriddenStorage)) {
            return false;
        }
        KCallableOverriddenStorage other = (KCallableOverriddenStorage) obj;
        // Modality is compared by reference and the five flags by value; receiver and substitutor
        // are compared through n43.h.
        if (!n43.h(this.instanceReceiverParameter, other.instanceReceiverParameter) || !n43.h(this.typeSubstitutor, other.typeSubstitutor) || this.modality != other.modality || this.isFakeOverride != other.isFakeOverride || this.forceIsExternal != other.forceIsExternal || this.forceIsOperator != other.forceIsOperator || this.forceIsInfix != other.forceIsInfix || this.forceIsInline != other.forceIsInline) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        ReceiverParameter receiver = this.instanceReceiverParameter;
        // A null receiver or modality counts as 0. Receiver, substitutor and modality are folded
        // in with a factor of 31, and the last flag's hash is added without a further multiply.
        int receiverHash = (((receiver == null ? 0 : receiver.hashCode()) * 31) + this.typeSubstitutor.hashCode()) * 31;
        DescriptorModality currentModality = this.modality;
        int modalityHash = (receiverHash + (currentModality != null ? currentModality.hashCode() : 0)) * 31;
        int combined = BooleanHashSteps.g(BooleanHashSteps.g(BooleanHashSteps.g(BooleanHashSteps.g(modalityHash, this.isFakeOverride, 31), this.forceIsExternal, 31), this.forceIsOperator, 31), this.forceIsInfix, 31);
        return Boolean.hashCode(this.forceIsInline) + combined;
    }

    @Override
    public final String toString() {
        return "KCallableOverriddenStorage(instanceReceiverParameter=" + this.instanceReceiverParameter + ", typeSubstitutor=" + this.typeSubstitutor + ", modality="
                + this.modality + ", isFakeOverride=" + this.isFakeOverride + ", forceIsExternal=" + this.forceIsExternal + ", forceIsOperator=" + this.forceIsOperator + ", forceIsInfix="
                + this.forceIsInfix + ", forceIsInline=" + this.forceIsInline + ")";
    }
}
