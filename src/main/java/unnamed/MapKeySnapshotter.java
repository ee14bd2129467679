/*
 * Converts a keyframe configuration into a KeyframeVectorSpec. It walks the open-addressed
 * keyframe map group by group. Each occupied slot contributes its time to a list and its value,
 * converted through converter.toVector, with its easing to a time-indexed map. Times 0 and
 * durationMillis are added when missing, and the list is sorted before building the spec.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import java.util.Arrays;

public final class MapKeySnapshotter implements VectorSpecSource {
    public final KeyframeConfig source;

    @Override // unnamed.VectorSpecSource
    public final KeyframeVectorSpec vectorize(VectorConverter converter) {
        KeyframeConfig config = this.source;
        IntKeyMap keyframeMap = config.keyframes;
        // Two extra slots leave room for the 0 and durationMillis times added below.
        IntVector times = new IntVector(keyframeMap.size + 2);
        IntToObjectMap entries = new IntToObjectMap(keyframeMap.size);
        IntKeyMap entryMap = config.keyframes;
        int[] keys = entryMap.keys;
        Object[] values = entryMap.values;
        long[] metadata = entryMap.metadata;
        // Metadata holds one byte per slot, packed eight to a long.
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = metadata[group];
                // Skip groups whose slots are all empty or deleted.
                if ((((~slots) << 7) & slots & (-9187201950435737472L)) != -9187201950435737472L) {
                    // Every group before lastGroup scans 8 slots; group lastGroup itself scans 7,
                    // because ~0 >>> 31 is 1, and then ends the loop.
                    int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A byte below 128 marks an occupied slot; slot index is group * 8 + slot.
                        if ((slots & 255) < 128) {
                            int index = (group << 3) + slot;
                            int key = keys[index];
                            Keyframe keyframe = (Keyframe) values[index];
                            times.add(key);
                            entries.put(key, new VectorKeyframe((AnimationVector) converter.toVector.invoke(keyframe.value), keyframe.easing));
                        }
                        // Moves the next slot's metadata byte into the low bits.
                        slots >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        // Missing time 0 is inserted at the front by shifting the existing entries one place
        // right.
        if (!config.keyframes.containsKey(0)) {
            int size = times.size;
            if (size >= 0) {
                times.ensureCapacity(size + 1);
                int[] content = times.content;
                int currentSize = times.size;
                if (currentSize != 0) {
                    ArrayUtils.copyInto(1, 0, currentSize, content, content);
                }
                content[0] = 0;
                times.size++;
            } else {
                SharedLambda.fail("Index must be between 0 and size");
                return null;
            }
        }
        if (!config.keyframes.containsKey(config.durationMillis)) {
            times.add(config.durationMillis);
        }
        int count = times.size;
        if (count != 0) {
            int[] sorted = times.content;
            sorted.getClass();
            // Example: map times 300 and 100 with duration 500 give [0, 300, 100, 500], sorted to
            // [0, 100, 300, 500].
            Arrays.sort(sorted, 0, count);
        }
        return new KeyframeVectorSpec(times, entries, config.durationMillis, PathStyle.DEFAULT);
    }

    public MapKeySnapshotter(KeyframeConfig keyframeConfig) {
        this.source = keyframeConfig;
    }
}
