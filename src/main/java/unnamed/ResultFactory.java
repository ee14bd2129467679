/*
 * Builds an n74 result from width, height, a value map and a placement block; create delegates to
 * createFull with no parent-data function.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMeasureScope;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public interface ResultFactory extends IntrinsicMeasureScope {
	default n74 create(int width, int height, Map values, Function1 alignment) {
		return createFull(width, height, values, null, alignment);
	}

	n74 createFull(int width, int height, Map values,
					  Function1 parentData,
					  Function1 placementBlock);
}
