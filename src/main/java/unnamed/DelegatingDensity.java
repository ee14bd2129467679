/*
 * Runs the same operations against one of two kinds of delegate, chosen by kind. Kind 0 wraps a
 * v34. Any other kind wraps an il and reads through its getDensity(), getLayoutDirection_2() and
 * root. Every override switches on kind and casts delegate, so the two must agree. For kind 0, c
 * looks up an alignment line by walking the chain of v34 nodes. It maps the first position it
 * finds back into the owner's coordinates, and returns NaN if no node has one.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class DelegatingDensity extends xb5 {

    public final Object delegate;
    public final int kind;

    public DelegatingDensity(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final float U() {
        switch (this.kind) {
            case 0:
                return ((v34) this.delegate).U();
            default:
                return ((il) this.delegate).getDensity().U();
        }
    }

    @Override
    public final float a() {
        switch (this.kind) {
            case 0:
                return ((v34) this.delegate).a();
            default:
                return ((il) this.delegate).getDensity().a();
        }
    }

    @Override
    public float c(ps2 alignmentLine) {
        switch (this.kind) {
            case 0:
                // NaN is the result whenever no position is found, including when owner.x is true
                // and no walk happens.
                float f = Float.NaN;
                Function2 merger = alignmentLine.a;
                // If the line carries its own function in field a, that function's result is
                // returned directly and the chain is not walked.
                if (merger != null) {
                    f = ((Number) merger.invoke(this, Float.valueOf(Float.NaN))).floatValue();
                } else {
                    v34 owner = (v34) this.delegate;
                    if (!owner.x) {
                        v34 current = owner;
                        // Walks up the chain until a node holds a position for this line.
                        while (true) {
                            iv lines = current.z;
                            int index;
                            float linePosition;
                            // lines.b and lines.c are parallel arrays: px.e0 gives the line's
                            // index in the ps2 array, and the float at the same index is its
                            // position. A negative index means this node has no position for the
                            // line.
                            if (lines != null && (index = px.e0(alignmentLine, (ps2[]) lines.b)) >= 0) {
                                linePosition = ((float[]) lines.c)[index];
                            } else {
                                linePosition = Float.NaN;
                            }
                            if (!Float.isNaN(linePosition)) {
                                current.k0(owner.C0(), alignmentLine);
                                sj3 source = current.x0();
                                sj3 target = owner.x0();
                                int orientation = alignmentLine.b;
                                // For orientation 0, linePosition is the y of the point and x is
                                // half of the high 32 bits of source.n(), read as an int. If those
                                // bits give 200, the point is (100.0, linePosition). Only the y of
                                // the mapped point is returned.
                                if (orientation == 0) {
                                    long halfWidth = Float.floatToRawIntBits(((int) (source.n() >> 32)) / 2.0f);
                                    long point = (Float.floatToRawIntBits(linePosition) & 4294967295L) | (halfWidth << 32);
                                    long mapped = target.I(source, point);
                                    return Float.intBitsToFloat((int) (mapped & 4294967295L));
                                } else {
                                    // For any other orientation the axes swap: linePosition
                                    // becomes x, half of the low 32 bits becomes y, and the mapped
                                    // x is returned.
                                    float halfHeight = ((int) (source.n() & 4294967295L)) / 2.0f;
                                    long point = ((long) Float.floatToRawIntBits(linePosition) << 32)
                                            | (Float.floatToRawIntBits(halfHeight) & 4294967295L);
                                    long mapped = target.I(source, point);
                                    return Float.intBitsToFloat((int) (mapped >> 32));
                                }
                            }
                            // A null from E0 ends the walk with f, which is still NaN.
                            v34 next = current.E0();
                            if (next == null) {
                                current.k0(owner.C0(), alignmentLine);
                                return f;
                            }
                            current = next;
                        }
                    }
                }
                return f;
            default:
                // Kinds other than 0 use the superclass's calculation.
                return super.c(alignmentLine);
        }
    }

    @Override
    public final tj3 d() {
        switch (this.kind) {
            case 0:
                return ((v34) this.delegate).getLayoutDirection();
            default:
                return ((il) this.delegate).getLayoutDirection_2();
        }
    }

    @Override
    public final int g() {
        switch (this.kind) {
            case 0:
                return ((v34) this.delegate).Y();
            default:
                return ((il) this.delegate).getRoot().T.p.n;
        }
    }
}
