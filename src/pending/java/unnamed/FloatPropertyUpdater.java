package unnamed;

/**
 * Callback that writes a float into floatTarget and refreshes the snapshot; kind picks add or
 * replace.
 */
public final class FloatPropertyUpdater implements Function2
{
    public final int kind;
    public final FloatHolder floatTarget;

    public FloatPropertyUpdater(final FloatHolder floatTarget, final int kind) {
        this.kind = kind;
        this.floatTarget = floatTarget;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // Kind 0 and unlisted kinds add and then refresh, e.g. 3 plus 2 gives 5. Kinds 1 and 2
        // refresh first, then overwrite the value with 2.
        final int kind = this.kind;
        final Unit a = Unit.a;
        final FloatHolder floatTarget = this.floatTarget;
        switch (kind) {
            default: {
                final ItemSnapshot itemSnapshot = (ItemSnapshot)o;
                final float floatValue = (Float)o2;
                floatTarget.value += floatValue;
                itemSnapshot.refresh();
                return a;
            }
            case 2: {
                final ItemSnapshot itemSnapshot2 = (ItemSnapshot)o;
                final float floatValue2 = (Float)o2;
                itemSnapshot2.refresh();
                floatTarget.value = floatValue2;
                return a;
            }
            case 1: {
                final ItemSnapshot itemSnapshot3 = (ItemSnapshot)o;
                final float floatValue3 = (Float)o2;
                itemSnapshot3.refresh();
                floatTarget.value = floatValue3;
                return a;
            }
            case 0: {
                final ItemSnapshot itemSnapshot4 = (ItemSnapshot)o;
                final float floatValue4 = (Float)o2;
                floatTarget.value += floatValue4;
                itemSnapshot4.refresh();
                return a;
            }
        }
    }
}
