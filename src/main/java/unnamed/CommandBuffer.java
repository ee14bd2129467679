/*
 * Records ChangeListOperation values in three growable arrays: the ops, plus flat int and Object
 * pools in which each op owns intCount and objectCount consecutive slots. add appends an op and
 * reserves its slots. execute runs the ops in order through a CommandIterator that keeps running
 * offsets into both pools, then reset empties the buffer so it can be reused.
 */
package unnamed;

import java.util.Arrays;

public final class CommandBuffer extends CommandBufferBase {
    public ChangeListOperation[] ops;
    public int[] ints;
    public Object[] objects;
    /**
     * count is the number of ops; intSize and objectCount are pool slots in use, not pool
     * capacities.
     */
    public int count;
    public int intSize;
    public int objectCount;

    public CommandBuffer() {
        int minCap = 16;

        this.ops = new ChangeListOperation[minCap];
        this.ints = new int[minCap];
        this.objects = new Object[minCap];
    }

    public final void reset() {
        this.count = 0;
        this.intSize = 0;

        // Only the used object slots are nulled, so no references are held after reset; ints stay
        // as they are, since intSize alone marks which are live.
        Arrays.fill(this.objects, 0, this.objectCount, null);

        this.objectCount = 0;
    }

    public final void execute(NodeApplier state, SlotEditor frame, RememberTracker handler, ErrorContext listener) {
        if (this.count != 0) {
            CommandIterator iter = new CommandIterator(this);
            CommandBuffer buffer = (CommandBuffer) iter.buffer;
            while (true) {
                // The op is described before it runs, so its CommandInfo exists even if execute
                // throws partway.
                ChangeListOperation op = buffer.ops[iter.index];
                CommandInfo start = op.describe(iter);
                try {
                    op.execute(iter, state, frame, handler, listener);
                } catch (Throwable e) {
                    if (listener != null) {
                        // With a listener, the Throwable gets context built from the op's
                        // CommandInfo and the frame before it is rethrown; without one it
                        // propagates unchanged.
                        SectionHeaderKey.attachContext(e, new RetryAction(start, frame, listener, 23));
                    }
                    throw e;
                }
                // Offsets advance by the counts of the op just run, then index moves on: with op A
                // using 2 ints followed by op B, B runs with intOffset 2.
                int i = iter.index;
                int end = buffer.count;
                if (i >= end) {
                    break;
                }
                ChangeListOperation next = buffer.ops[i];
                iter.intOffset += next.intCount;
                iter.objectOffset += next.objectCount;
                i++;
                iter.index = i;
                if (i >= end) {
                    break;
                }
            }
        }

        // Reached even when count is 0, but not when an op threw, so a failed run leaves its ops
        // in the buffer.
        this.reset();
    }

    public final boolean isEmpty() {
        return this.count == 0;
    }

    // Each array grows by its current length, at most 1024 slots at a time.
    public final void add(ChangeListOperation op) {
        int cap;
        if (this.count == this.ops.length) {
            cap = Math.min(this.count, 1024);
            ChangeListOperation[] grownOps = new ChangeListOperation[this.count + cap];
            System.arraycopy(this.ops, 0, grownOps, 0, this.count);
            this.ops = grownOps;
        }

        int end = this.intSize + op.intCount;

        // With ints of length 16 holding 10 and an op needing 10, end is 20, so the new length is
        // max(20, 16 + 16) = 32.
        if (end > this.ints.length) {
            cap = this.ints.length;
            int maxAdd = Math.min(cap, 1024);
            int[] grownInts = new int[Math.max(end, cap + maxAdd)];
            ArrayUtils.move(0, 0, cap, this.ints, grownInts);
            this.ints = grownInts;
        }

        end = this.objectCount + op.objectCount;

        if (end > this.objects.length) {
            int k = Math.min(this.objects.length, 1024);
            Object[] grownObjects = new Object[Math.max(end, this.objects.length + k)];
            System.arraycopy(this.objects, 0, grownObjects, 0, this.objects.length);
            this.objects = grownObjects;
        }

        // The op is stored only after all three arrays have room for it and its slots.
        this.ops[this.count++] = op;
        this.intSize += op.intCount;
        this.objectCount += op.objectCount;
    }
}
