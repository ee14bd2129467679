/*
 * Records applier operations on a tape and later replays them against a ReplayApplier. Each
 * recording method appends its opcode, then any int operands, to opCodes, and appends any object
 * operands to values. apply walks both buffers in step and reads operands in the order they were
 * written. The opcode stream has no separators, so every reader must consume exactly what its
 * writer wrote. After a full replay both buffers are emptied, so the same instance can record
 * again.
 */
package unnamed;

import androidx.compose.runtime.ComposeNodeLifecycleCallback;
import androidx.compose.ui.node.LayoutNode;
import kotlin.jvm.functions.Function2;

public final class OpApplier implements jw {
    /**
     * Opcodes interleaved with their int operands; opcode 3, for example, fills four slots.
     */
    public final GrowableIntList opCodes = new GrowableIntList();
    /**
     * Object operands in recording order; apply consumes them from index 0 upward.
     */
    public final ObjectListBuffer values = new ObjectListBuffer();
    public final Object root;

    public OpApplier(Object root) {
        this.root = root;
    }

    public final void apply(ReplayApplier applier, RememberManagerBase rememberManager) {
        GrowableIntList opCodes = this.opCodes;
        // opCodes.b is the number of ints recorded so far.
        int opsSize = opCodes.b;
        int valuePos = 0;
        int opsPos = 0;

        // Collects the nodes that opcode 8 handles, so a failure report can include them.
        ObjectListBuffer errorContext = new ObjectListBuffer();

        try {
            try {
                while (opsPos < opsSize) {
                    // The position is advanced before every read so that a failure reports the slot being read.
                    switch (opCodes.c(opsPos++)) {
                        case 0:
                            applier.l();
                            break;
                        case 1:
                            Object obj = values.f(valuePos);
                            valuePos++;
                            applier.c(obj);
                            break;
                        case 2:
                            // Read in the order g wrote them: index first, then count.
                            int index = opCodes.c(opsPos++);
                            int count = opCodes.c(opsPos++);
                            applier.g(index, count);
                            break;
                        case 3:
                            int index1 = opCodes.c(opsPos++);
                            int index2 = opCodes.c(opsPos++);
                            int count2 = opCodes.c(opsPos++);
                            // Read in the order f wrote them: from, to, count.
                            applier.f(index1, index2, count2);
                            break;
                        case 4:
                            applier.a();
                            break;
                        case 5:
                            int op1 = opCodes.c(opsPos++);
                            Object obj2 = values.f(valuePos);
                            valuePos++;
                            applier.b(op1, obj2);
                            break;
                        case 6:
                            int op2 = opCodes.c(opsPos++);
                            // Consumes the int and the value that m recorded, so both cursors stay
                            // aligned for the operations that follow.
                            LayoutNode obj3 = (LayoutNode) values.f(valuePos);
                            valuePos++;
                            break;
                        case 7:
                            Object obj4 = values.f(valuePos);
                            valuePos++;
                            Object obj5 = values.f(valuePos);
                            valuePos++;
                            // k wrote the function first and its argument second, so the values
                            // are read in that order.
                            final Function2 function = (Function2) obj4;

                            applier.k(function, obj5);
                            break;
                        case 8:
                            Object object = applier.p;
                          // Only a node that is a ComposeNodeLifecycleCallback, and that
                          // rememberManager.f.k accepts, gets onDeactivate before applier.d runs.
                          if (object instanceof ComposeNodeLifecycleCallback rememberObserver) {
                            if (rememberManager.f.k(rememberObserver)) {
                              rememberObserver.onDeactivate();
                            }
                          }
                            // Added after any deactivation, so a later OpReplayException sees
                            // every node that opcode 8 handled.
                            errorContext.a(object);
                            applier.d();
                            break;
                        default:
                            break;
                    }
                }
                // A leftover value means the two streams drifted apart, and ComposeRuntimeErrors.a
                // reports the mismatch.
                if (valuePos != values.b) {
                    ComposeRuntimeErrors.a("Applier operation size mismatch");
                }
                // The buffers are cleared only after a full replay; an exception leaves them
                // intact for the error report.
                values.d();
                opCodes.b = 0;
            } catch (Exception e) {
                // opsPos - 1 is the slot read last, because every read advances the position
                // first; the exception carries both buffers and the nodes collected so far.
                throw new OpReplayException(values, errorContext, opCodes, opsPos - 1, e);
            }
        } finally {
            // applier.n runs whether the replay succeeds or fails.
            applier.n();
        }
    }

    @Override
    public final void b(int elementIndex, Object updateNode) {
        // Opcode 5: one int in opCodes, one object in values.
        opCodes.a(5);
        opCodes.a(elementIndex);
        values.a(updateNode);
    }

    @Override
    public final void c(Object insertNode) {
        opCodes.a(1);
        values.a(insertNode);
    }

    @Override
    public final void d() {
        // Opcode 8 has no operands; apply reads the node from applier.p at replay time.
        opCodes.a(8);
    }

    @Override
    public final void f(int from, int to, int count) {
        // For example, f(2, 5, 1) appends 3, 2, 5, 1 to opCodes and nothing to values.
        opCodes.a(3);
        opCodes.a(from);
        opCodes.a(to);
        opCodes.a(count);
    }

    @Override
    public final void g(int index, int count) {
        opCodes.a(2);
        opCodes.a(index);
        opCodes.a(count);
    }

    @Override
    public final void k(Function2 replaceNode, Object index) {
        // Opcode 7 keeps both operands in values, the function first.
        opCodes.a(7);
        values.a(replaceNode);
        values.a(index);
    }

    @Override
    public final void l() {
        opCodes.a(0);
    }

    @Override
    public final void m(int elementIndex, Object to) {
        // Opcode 6 uses the same layout as opcode 5.
        opCodes.a(6);
        opCodes.a(elementIndex);
        values.a(to);
    }

    @Override
    public final Object o() {
        return root;
    }
}
