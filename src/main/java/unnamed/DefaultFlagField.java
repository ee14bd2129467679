/*
 * A change-list operation that declares 0 int operands, 1 object operand and 1 flag. When run, it
 * passes its single object operand to the writer's S.
 */
package unnamed;

public final class DefaultFlagField extends ChangeListOperation {
    public static final DefaultFlagField DEFAULT = new DefaultFlagField(0, 1, 1);

    @Override
    public final void d(OperationArgsBase operands, jw applier, SlotWriterWrapper writer, RememberManagerBase manager, OperationFailureContext context) {
        // Object operand 0 is the only object slot the operation declares.
        writer.S(operands.f(0));
    }

    public DefaultFlagField(int ints, int objects, int flags) {
        super(ints, objects, flags);
    }
}
