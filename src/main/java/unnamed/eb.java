/*
 * Type substitution that returns each type unchanged after rejecting null; U is the shared
 * instance.
 */
package unnamed;

public final class eb extends TypeSubstitutionBase {
    public static final eb U = new eb();

    @Override
    public final zi3 H(zi3 type) {
        type.getClass();
        return type;
    }
}
