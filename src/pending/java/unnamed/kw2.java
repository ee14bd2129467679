package unnamed;

/**
 * Icon drawing helpers; a takes a vector image and b takes a painter.
 */
public abstract class kw2 {

    public static final ri4 a = cl6.j(oi4.a, ni7.I);

    public static final void a(mx2 imageVector, String str, ri4 alignment, long tint, gn2 composer, int changed, int defaults) {
        composer.e0(-126890956);
        // Two-bit groups per argument: 4 or 2 records whether the value changed, and the caller's
        // known bits are kept when they are already set.
        int dirty = (changed & 6) == 0 ? (composer.g(imageVector) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= composer.g(str) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.g(alignment) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= (defaults & 8) == 0 && composer.f(tint) ? 2048 : 1024;
        }
        // 1170 means every checked group reads "unchanged"; only then may T skip the body.
        if (composer.T(dirty & 1, (dirty & 1171) != 1170)) {
            composer.Y();
            // Defaults are filled only on a first run or when C is true; otherwise the old values
            // stand and the tint bits are cleared.
            if ((changed & 1) == 0 || composer.C()) {
                if ((defaults & 4) != 0) {
                    alignment = oi4.a;
                }
                if ((defaults & 8) != 0) {
                    tint = ((ks0) composer.k(p21.a)).a;
                    // The tint now comes from the composer, so its bits are cleared so that later
                    // comparisons do not trust the caller's flag.
                    dirty &= ~7168;
                }
            } else {
                composer.W();
                if ((defaults & 8) != 0) {
                    dirty &= ~7168;
                }
            }
            composer.r();
            // The converted painter is always passed as changed (8), and only the description and
            // tint bits are forwarded.
            b(cs4.x(imageVector, composer), str, alignment, tint, composer, (dirty & 1008) | 8 | (dirty & 7168), 0);
        } else {
            composer.W();
        }
        fx5 scope = composer.u();
        if (scope != null) {
            // The restart lambda captures the original changed and defaults so a recomposition
            // calls a again with the same arguments.
            scope.d = new jw2(imageVector, str, alignment, tint, changed, defaults, 0);
        }
    }

    public static final void b(j65 painter, String str, ri4 alignment, long tint, gn2 composer, int changed, int defaults) {
        boolean tintChanged;
        composer.e0(-2142239481);
        int dirty = (changed & 6) == 0 ? (composer.i(painter) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= composer.g(str) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.g(alignment) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= (defaults & 8) == 0 && composer.f(tint) ? 2048 : 1024;
        }
        if (composer.T(dirty & 1, (dirty & 1171) != 1170)) {
            composer.Y();
            if ((changed & 1) == 0 || composer.C()) {
                if ((defaults & 4) != 0) {
                    alignment = oi4.a;
                }
                if ((defaults & 8) != 0) {
                    tint = ((ks0) composer.k(p21.a)).a;
                    dirty &= ~7168;
                }
            } else {
                composer.W();
                if ((defaults & 8) != 0) {
                    dirty &= ~7168;
                }
            }
            composer.r();
            // The filter is rebuilt when the tint is known to have changed, or when it is
            // uncertain and f reports a change.
            if ((((dirty & 7168) ^ 3072) <= 2048 || !composer.f(tint)) && (dirty & 3072) != 2048) {
                tintChanged = false;
            } else {
                tintChanged = true;
            }
            Object remembered = composer.Q();
            ab0 empty = sx0.a;
            if (tintChanged || remembered == empty) {
                // A tint equal to ks0.g yields no colour filter at all, so the painter draws its
                // own colours.
                if (ks0.c(tint, ks0.g)) {
                    remembered = null;
                } else {
                    remembered = new sb0(tint, 5);
                }
                composer.m0(remembered);
            }
            sb0 tintFilter = (sb0) remembered;
            ri4 semanticsModifier = oi4.a;
            if (str != null) {
                // The two group keys keep the slot layout stable whether or not a description
                // exists.
                composer.c0(-536990979);
                boolean strChanged = (dirty & 112) == 32;
                Object rememberedSemantics = composer.Q();
                if (strChanged || rememberedSemantics == empty) {
                    rememberedSemantics = new p20(str, 28);
                    composer.m0(rememberedSemantics);
                }
                semanticsModifier = cd6.a(semanticsModifier, false, (il2) rememberedSemantics);
                composer.q(false);
            } else {
                composer.c0(-536832197);
                composer.q(false);
            }
            // Fall back to the default size when the intrinsic size is unspecified or infinite in both dimensions
            ri4 sizeModifier = oi4.a;
            // The constant is compared by vk6.a against the painter's intrinsic size before that
            // size is read.
            if (!vk6.a(painter.h(), 9205357640488583168L)) {
                long intrinsicSize = painter.h();
                // The packed long holds width in the high 32 bits and height in the low 32; only
                // when both are infinite is the default size used.
                if (Float.isInfinite(Float.intBitsToFloat((int) (intrinsicSize >> 32))) && Float.isInfinite(Float.intBitsToFloat((int) (intrinsicSize & 4294967295L)))) {
                    sizeModifier = kw2.a;
                }
            } else {
                sizeModifier = kw2.a;
            }
            nd0.a(i64.a0(alignment.d(sizeModifier), painter, tintFilter).d(semanticsModifier), composer, 0);
        } else {
            composer.W();
        }
        fx5 scope = composer.u();
        if (scope != null) {
            scope.d = new jw2(painter, str, alignment, tint, changed, defaults, 1);
        }
    }
}
