package unnamed;

import java.util.Map;

public interface ResultFactory extends LayoutDirectionHost {
	/**
	 * Convenience overload that passes null for the parent-data block.
	 */
	default n74 create(int width, int height, Map values, il2 alignment) {
		return createFull(width, height, values, null, alignment);
	}

	n74 createFull(int width, int height, Map values,
					  il2 parentData,
					  il2 placementBlock);
}
