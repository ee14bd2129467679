package unnamed;

import kotlin.jvm.functions.Function0;

/** The click action that ToolbarRenderer.render is given, under the name ToolbarSlot gives it. */
public interface LocatorProvider extends Function0 {
}
