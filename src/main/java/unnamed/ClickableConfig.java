/*
 * Holds an optional one-argument handler, and configs are equal only when they hold the very same
 * handler object. DEFAULT is built with mask 63, and since 63 & 16 = 16, bit 16 drops the handler,
 * so DEFAULT holds null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ClickableConfig {

    public static final ClickableConfig DEFAULT = new ClickableConfig(63, null);
    public final Function1 handler;

    public ClickableConfig(int mask, Function1 handler) {
        if ((mask & 16) != 0) {
            handler = null;
        }
        this.handler = handler;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ClickableConfig) {
            ClickableConfig clickableConfig = (ClickableConfig) other;
            // This compares identity, so two distinct but equivalent function objects give unequal
            // configs.
            if (this.handler == clickableConfig.handler) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Function1 oneArgFunction = this.handler;
        return (oneArgFunction != null ? oneArgFunction.hashCode() : 0) * 31;
    }
}
