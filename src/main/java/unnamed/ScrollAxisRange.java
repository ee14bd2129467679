/*
 * Describes a scroll position as two float suppliers, the current value and its maximum, which are
 * read only when toString runs; e.g. 10 and 100 give "ScrollAxisRange(value=10.0, maxValue=100.0,
 * reverseScrolling=false)".
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ScrollAxisRange {
    public final Function0 maxValue;
    public final Function0 value;

    public ScrollAxisRange(Function0 value, Function0 maxValue) {
        this.value = value;
        this.maxValue = maxValue;
    }

    @Override
    public final String toString() {
        return "ScrollAxisRange(value=" + ((Number) this.value.invoke()).floatValue() + ", maxValue=" + ((Number) this.maxValue.invoke()).floatValue() + ", reverseScrolling=false)";
    }
}
