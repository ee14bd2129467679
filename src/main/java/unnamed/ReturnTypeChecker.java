/*
 * Base for operator checks whose description is "must return " followed by typeName, so "Int"
 * gives "must return Int". b hands this check and the item to DividersAndSlots.D, and subclasses
 * choose the valueProvider that a compares against.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class ReturnTypeChecker implements OperatorCheck {
    public final String description;
    public final Function1 valueProvider;

    public ReturnTypeChecker(Function1 valueProvider, String typeName) {
        this.valueProvider = valueProvider;
        // String.concat throws NullPointerException for a null typeName, so construction fails at
        // once.
        this.description = "must return ".concat(typeName);
    }

    @Override
    public final String b(CheckedFunction item) {
        return DividersAndSlots.D(this, item);
    }

    @Override
    public final String getDescription() {
        return this.description;
    }

    @Override
    public final boolean a(CheckedFunction item) {
        // Passes when item.t matches, per n43.h, the value valueProvider computes from
        // DescriptorBuiltIns.e(item).
        return n43.h(item.t, this.valueProvider.invoke(DescriptorBuiltIns.e(item)));
    }
}
