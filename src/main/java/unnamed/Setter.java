package unnamed;

import kotlin.jvm.functions.Function2;

/** A layout node's setter (ComposeUiNode's SetCompositeKeyHash) under the name ComposeSlotLambda declares. */
public interface Setter extends Function2 {
}
