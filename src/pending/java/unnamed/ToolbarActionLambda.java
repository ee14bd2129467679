package unnamed;

/**
 * Each instance holds one case index, so a single class serves many toolbar content slots and text
 * rows; the index picks which one invoke draws.
 */
public final class ToolbarActionLambda implements tl2 {

    public final int index;

    public ToolbarActionLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        int index = this.index;
        ek7 unit = ek7.a;
        switch (index) {
            case 0:
                gn2 composer = (gn2) o1;
                // Bit 0 and whether the low two bits equal 2 are handed to T; when T returns false
                // the body is skipped and W is called, so nothing is redrawn.
                if (composer.T(((Integer) o2) & 1, (((Integer) o2) & 3) != 2)) {
                    // The 48 marks the description argument as already known to the callee, and 12
                    // sets default bits 4 and 8 so kw2.a picks alignment and tint itself.
                    kw2.a(ip4.j(), "Previous chapter", null, 0L, composer, 48, 12);
                } else {
                    composer.W();
                }
                return unit;

            case 1:
                gn2 composer2 = (gn2) o1;
                if (composer2.T(((Integer) o2) & 1, (((Integer) o2) & 3) != 2)) {
                    kw2.a(ap4.l(), "Next chapter", null, 0L, composer2, 48, 12);
                } else {
                    composer2.W();
                }
                return unit;

            case 2:
                gn2 composer3 = (gn2) o1;
                if (composer3.T(((Integer) o2) & 1, (((Integer) o2) & 3) != 2)) {
                    kw2.a(yx7.v(), "Close readaloud", null, 0L, composer3, 48, 12);
                } else {
                    composer3.W();
                }
                return unit;

            case 3:
                gn2 composer4 = (gn2) o1;
                if (composer4.T(((Integer) o2) & 1, (((Integer) o2) & 3) != 2)) {
                    // Only this icon passes an explicit tint read from the composer, so the
                    // default mask is 4 and not 12.
                    kw2.a(yx7.v(), "Dismiss", null, ((ss0) composer4.k(us0.a)).s, composer4, 48, 4);
                } else {
                    composer4.W();
                }
                return unit;

            case 4:
                gn2 composer5 = (gn2) o1;
                if (composer5.T(((Integer) o2) & 1, (((Integer) o2) & 3) != 2)) {
                    // Unlike the other text rows, this placeholder is drawn in a colour with 0.6
                    // alpha; the mask differs from 262142 because a colour is passed.
                    s37.b("Search in book…", null, ks0.b(0.6f, ks0.c), 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer5, 390, 0, 262138);
                } else {
                    composer5.W();
                }
                return unit;

            case 5:
                gn2 composer6 = (gn2) o1;
                if (composer6.T(((Integer) o2) & 1, (((Integer) o2) & 3) != 2)) {
                    kw2.a(xo5.u(), "Back", null, 0L, composer6, 48, 12);
                } else {
                    composer6.W();
                }
                return unit;

            case 6:
                gn2 composer7 = (gn2) o1;
                if (composer7.T(((Integer) o2) & 1, (((Integer) o2) & 3) != 2)) {
                    kw2.a(ah7.E(), "Previous result", null, 0L, composer7, 48, 12);
                } else {
                    composer7.W();
                }
                return unit;

            case 7:
                gn2 composer8 = (gn2) o1;
                if (composer8.T(((Integer) o2) & 1, (((Integer) o2) & 3) != 2)) {
                    kw2.a(nz5.d0(), "Next result", null, 0L, composer8, 48, 12);
                } else {
                    composer8.W();
                }
                return unit;

            case 8:
                gn2 composer9 = (gn2) o1;
                if (composer9.T(((Integer) o2) & 1, (((Integer) o2) & 3) != 2)) {
                    kw2.a(yx7.v(), "Close search", null, 0L, composer9, 48, 12);
                } else {
                    composer9.W();
                }
                return unit;

            case 9:
                gn2 composer10 = (gn2) o1;
                if (composer10.T(((Integer) o2) & 1, (((Integer) o2) & 3) != 2)) {
                    s37.b("Select libraries", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer10, 6, 0, 262142);
                } else {
                    composer10.W();
                }
                return unit;

            case 10:
                gn2 composer11 = (gn2) o1;
                if (composer11.T(((Integer) o2) & 1, (((Integer) o2) & 3) != 2)) {
                    kw2.a(xo5.u(), "Back", null, 0L, composer11, 48, 12);
                } else {
                    composer11.W();
                }
                return unit;

            case 11:
                gn2 composer12 = (gn2) o1;
                if (composer12.T(((Integer) o2) & 1, (((Integer) o2) & 3) != 2)) {
                    kw2.a(xo5.u(), "Back", null, 0L, composer12, 48, 12);
                } else {
                    composer12.W();
                }
                return unit;

            case 12:
                gn2 composer13 = (gn2) o1;
                if (composer13.T(((Integer) o2) & 1, (((Integer) o2) & 3) != 2)) {
                    s37.b("Settings", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer13, 6, 0, 262142);
                } else {
                    composer13.W();
                }
                return unit;

            case 13:
                gn2 composer14 = (gn2) o1;
                if (composer14.T(((Integer) o2) & 1, (((Integer) o2) & 3) != 2)) {
                    kw2.a(xo5.u(), "Back", null, 0L, composer14, 48, 12);
                } else {
                    composer14.W();
                }
                return unit;

            case 14:
                gn2 composer15 = (gn2) o1;
                if (composer15.T(((Integer) o2) & 1, (((Integer) o2) & 3) != 2)) {
                    // The text style comes from the composer here, which is why the default mask
                    // is 131070 and not 262142.
                    s37.b("Active", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((oi7) composer15.k(qi7.a)).o, composer15, 6, 0, 131070);
                } else {
                    composer15.W();
                }
                return unit;

            case 15:
                gn2 composer16 = (gn2) o1;
                if (composer16.T(((Integer) o2) & 1, (((Integer) o2) & 3) != 2)) {
                    s37.b("Formatting", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer16, 6, 0, 262142);
                } else {
                    composer16.W();
                }
                return unit;

            case 16:
                gn2 composer17 = (gn2) o1;
                if (composer17.T(((Integer) o2) & 1, (((Integer) o2) & 3) != 2)) {
                    s37.b("Font, theme, spacing, screen wake, volume keys", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer17, 6, 0, 262142);
                } else {
                    composer17.W();
                }
                return unit;

            case 17:
                gn2 composer18 = (gn2) o1;
                if (composer18.T(((Integer) o2) & 1, (((Integer) o2) & 3) != 2)) {
                    s37.b("Preferences", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer18, 6, 0, 262142);
                } else {
                    composer18.W();
                }
                return unit;

            case 18:
                gn2 composer19 = (gn2) o1;
                if (composer19.T(((Integer) o2) & 1, (((Integer) o2) & 3) != 2)) {
                    s37.b("Speed, skip interval, rewind on resume", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer19, 6, 0, 262142);
                } else {
                    composer19.W();
                }
                return unit;

            case 19:
                gn2 composer20 = (gn2) o1;
                if (composer20.T(((Integer) o2) & 1, (((Integer) o2) & 3) != 2)) {
                    s37.b("Sentence highlight", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer20, 6, 0, 262142);
                } else {
                    composer20.W();
                }
                return unit;

            case 20:
                gn2 composer21 = (gn2) o1;
                if (composer21.T(((Integer) o2) & 1, (((Integer) o2) & 3) != 2)) {
                    s37.b("No crashes recorded", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer21, 6, 0, 262142);
                } else {
                    composer21.W();
                }
                return unit;

            case 21:
                gn2 composer22 = (gn2) o1;
                if (composer22.T(((Integer) o2) & 1, (((Integer) o2) & 3) != 2)) {
                    s37.b("The app has not crashed since installation", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer22, 6, 0, 262142);
                } else {
                    composer22.W();
                }
                return unit;

            case 22:
                gn2 composer23 = (gn2) o1;
                if (composer23.T(((Integer) o2) & 1, (((Integer) o2) & 3) != 2)) {
                    s37.b("Last crash", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer23, 6, 0, 262142);
                } else {
                    composer23.W();
                }
                return unit;

            case 23:
                gn2 composer24 = (gn2) o1;
                if (composer24.T(((Integer) o2) & 1, (((Integer) o2) & 3) != 2)) {
                    s37.b("Review & match readalouds", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer24, 6, 0, 262142);
                } else {
                    composer24.W();
                }
                return unit;

            case 24:
                gn2 composer25 = (gn2) o1;
                if (composer25.T(((Integer) o2) & 1, (((Integer) o2) & 3) != 2)) {
                    // This icon has no content description, so it gets no semantics node when
                    // drawn.
                    kw2.a(z46.e0(), null, null, 0L, composer25, 48, 12);
                } else {
                    composer25.W();
                }
                return unit;

            case 25:
                gn2 composer26 = (gn2) o1;
                if (composer26.T(((Integer) o2) & 1, (((Integer) o2) & 3) != 2)) {
                    s37.b("Tortemex", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer26, 6, 0, 262142);
                } else {
                    composer26.W();
                }
                return unit;

            case 26:
                gn2 composer27 = (gn2) o1;
                if (composer27.T(((Integer) o2) & 1, (((Integer) o2) & 3) != 2)) {
                    kw2.a(yx7.v(), "Cancel timer", null, 0L, composer27, 48, 12);
                } else {
                    composer27.W();
                }
                return unit;

            case 27:
                w41 acc = (w41) o1;
                u41 element = (u41) o2;
                // The element's key is removed from the accumulator first, so when keys repeat the
                // newest element wins and only one entry per key is kept.
                w41 remaining = acc.v(element.getKey());
                jw1 empty = jw1.n;
                // If nothing else remains, the element stands alone and no pair is built.
                if (remaining == empty) {
                    return element;
                }
                // An xq5.U entry is pulled out so it always sits outermost, before the new element
                // and the rest.
                z41 interceptor = (z41) remaining.G(xq5.U);
                if (interceptor == null) {
                    return new wt0(element, remaining);
                }
                w41 rest = remaining.v(xq5.U);
                // When the interceptor was the only other entry, the pair is just the interceptor
                // and the element, with no empty tail.
                if (rest == empty) {
                    return new wt0(interceptor, element);
                }
                return new wt0(interceptor, new wt0(element, rest));
            case 28:
                Boolean bool = (Boolean) o1;
                return bool;

            default:
                // Indexes above 28 all land here and combine the two arguments with C.
                return ((w41) o1).C((u41) o2);
        }
    }
}
