package unnamed;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;

/**
 * One single-argument function whose behaviour is chosen by selector; each case casts the receiver
 * to the type that case expects, so a receiver of another type throws ClassCastException.
 */
public final class DispatchFunction implements Function1 {
    public final int selector;

    public DispatchFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object receiver) {
        int selector = this.selector;
        Object result = null;
        boolean flag = true;
        Unit unit = Unit.a;
        switch (selector) {
            case 0: {
                FloatPair pair = (FloatPair) receiver;
                float a = pair.a;
                float b = pair.b;
                // First float in the high 32 bits, second in the low 32 bits.
                long packed = (long) Float.floatToRawIntBits(a) << 32 | ((long) Float.floatToRawIntBits(b) & 0xffffffffL);
                return new DurationValue(packed);
            }
            case 1: {
                IterableSource iterable = (IterableSource) receiver;
                iterable.getClass();
                return iterable.iterator();
            }
            case 2:
                // Returns true only for a null receiver.
                return receiver != null ? false : flag;
            case 3: {
                ValueHolder holder = (ValueHolder) receiver;
                holder.getClass();
                return holder.a;
            }
            case 4: {
                Database database = (Database) receiver;
                database.getClass();
                // Active servers sort first, so a caller that takes the first element gets the
                // active one when it exists.
                Cursor cursor = database.O("SELECT * FROM servers ORDER BY isActive DESC, serverType ASC, username ASC, url ASC");
                try {
                    int idColumn = ComposerUpdater.k(cursor, "id");
                    int urlColumn = ComposerUpdater.k(cursor, "url");
                    int isActiveColumn = ComposerUpdater.k(cursor, "isActive");
                    int insecureColumn = ComposerUpdater.k(cursor, "insecureConnectionAllowed");
                    int usernameColumn = ComposerUpdater.k(cursor, "username");
                    int serverTypeColumn = ComposerUpdater.k(cursor, "serverType");
                    // No rows gives an empty list, not null.
                    ArrayList list = new ArrayList();
                    while (cursor.K()) {
                        String id = cursor.A(idColumn);
                        String url = cursor.A(urlColumn);
                        // The stored integer is read as a boolean, with any non-zero value
                        // counting as true.
                        boolean isActive = (int) cursor.getLong(isActiveColumn) != 0;
                        boolean insecure = (int) cursor.getLong(insecureColumn) != 0;
                        String username = cursor.A(usernameColumn);
                        String serverType = cursor.A(serverTypeColumn);
                        list.add(new ServerRecord(id, url, username, serverType, isActive, insecure));
                    }
                    return list;
                } finally {
                    // The cursor is closed in every case, including when reading a row throws.
                    cursor.close();
                }
            }
            case 5: {
                Database database = (Database) receiver;
                database.getClass();
                Cursor cursor = database.O("UPDATE servers SET isActive = 0");
                try {
                    // The cursor has to be stepped once for the update to run; the step's result
                    // is ignored.
                    cursor.K();
                    return unit;
                } finally {
                    cursor.close();
                }
            }
            case 6: {
                Database database = (Database) receiver;
                database.getClass();
                // At most one row is read; with no active server the result stays null.
                Cursor cursor = database.O("SELECT * FROM servers WHERE isActive = 1 LIMIT 1");
                try {
                    int idColumn = ComposerUpdater.k(cursor, "id");
                    int urlColumn = ComposerUpdater.k(cursor, "url");
                    int isActiveColumn = ComposerUpdater.k(cursor, "isActive");
                    int insecureColumn = ComposerUpdater.k(cursor, "insecureConnectionAllowed");
                    int usernameColumn = ComposerUpdater.k(cursor, "username");
                    int serverTypeColumn = ComposerUpdater.k(cursor, "serverType");
                    if (cursor.K()) {
                        String id = cursor.A(idColumn);
                        String url = cursor.A(urlColumn);
                        boolean isActive = (int) cursor.getLong(isActiveColumn) != 0;
                        boolean insecure = (int) cursor.getLong(insecureColumn) != 0;
                        String username = cursor.A(usernameColumn);
                        String serverType = cursor.A(serverTypeColumn);
                        result = new ServerRecord(id, url, username, serverType, isActive, insecure);
                    }
                    return result;
                } finally {
                    cursor.close();
                }
            }
            case 7: {
                ActionArg action = (ActionArg) receiver;
                DispatchFunction registryFunction = Registry.a;
                return unit;
            }
            case 8: {
                FlagHolder flagHolder = (FlagHolder) receiver;
                flagHolder.getClass();
                flagHolder.a = true;
                flagHolder.b = true;
                return unit;
            }
            case 9: {
                FlagHolder flagHolder = (FlagHolder) receiver;
                flagHolder.getClass();
                flagHolder.a = true;
                return unit;
            }
            case 10: {
                Store store = (Store) receiver;
                Setting[] settings = Defaults.a;
                Key key = Keys.m;
                Setting setting = Defaults.a[5];
                store.c(key, Boolean.TRUE);
                return unit;
            }
            case 11: {
                SwipeState swipeState = (SwipeState) receiver;
                return unit;
            }
            case 12: {
                StateArg stateArg = (StateArg) receiver;
                return unit;
            }
            case 13: {
                Resources resources = (Resources) receiver;
                resources.getClass();
                // True when the configuration is in night mode.
                return (resources.getConfiguration().uiMode & 48) != 32 ? false : flag;
            }
            case 14: {
                Database database = (Database) receiver;
                database.getClass();
                // DISTINCT drops repeated ids, so each work spec id appears once even when it has
                // several rows.
                Cursor cursor = database.O("SELECT DISTINCT work_spec_id FROM SystemIdInfo");
                try {
                    ArrayList list = new ArrayList();
                    while (cursor.K()) {
                        // Only one column is selected, so index 0 is that id.
                        list.add(cursor.A(0));
                    }
                    return list;
                } finally {
                    cursor.close();
                }
            }
            case 15: {
                Float progress = (Float) receiver;
                return unit;
            }
            case 16: {
                SpanCursor cursor = (SpanCursor) receiver;
                String text = cursor.g.o;
                long position = cursor.f;
                int offset = TimeValue.c;
                // Only the low 32 bits of the packed position are used as the cursor index; a
                // position of 0x0000000500000003 gives index 3.
                int cursorIndex = (int) (position & 0xffffffffL);
                int previousBoundary = -1;
                // At index 0 there is nothing before the cursor, so previousBoundary stays -1 and
                // the case returns null.
                if (cursorIndex > 0) {
                    BreakIterator2 breakIterator = Search.r();
                    if (breakIterator == null) {
                        if (cursorIndex > 0) {
                            previousBoundary = Character.offsetByCodePoints(text, cursorIndex, -1);
                        }
                    } else {
                        previousBoundary = breakIterator.b(text, cursorIndex - 1);
                        // A negative result from the break iterator falls back to stepping back
                        // one code point, so a surrogate pair still moves as a single character.
                        if (previousBoundary < 0) {
                            previousBoundary = -1;
                            if (cursorIndex > 0) {
                                previousBoundary = Character.offsetByCodePoints(text, cursorIndex, -1);
                            }
                        }
                    }
                }
                if (previousBoundary != -1) {
                    // The width is measured from the current cursor index; with the cursor at 10
                    // and the boundary at 8 the range is (2, 0), reaching two characters back.
                    int count = (int) (cursor.f & 0xffffffffL) - previousBoundary;
                    result = new IntRange(count, 0);
                }
                return result;
            }
            case 17: {
                SpanCursor cursor = (SpanCursor) receiver;
                String text = cursor.g.o;
                long position = cursor.f;
                int offset = TimeValue.c;
                int nextBoundary = Search.n((int) (position & 0xffffffffL), text);
                // A result of -1 means no boundary was found and the case returns null; otherwise,
                // with the cursor at 4 and the next boundary at 7, the range is (0, 3).
                if (nextBoundary != -1) {
                    int count = nextBoundary - (int) (cursor.f & 0xffffffffL);
                    result = new IntRange(0, count);
                }
                return result;
            }
            case 18: {
                SpanCursor cursor = (SpanCursor) receiver;
                Number lineStart = cursor.e();
                // A null line start means there is no line to extend to, so no range is produced.
                if (lineStart != null) {
                    int line = lineStart.intValue();
                    long position = cursor.f;
                    int offset = TimeValue.c;
                    // Backward ranges put the count in the first slot and forward ranges put it in
                    // the second, as the other cursor cases also do.
                    result = new IntRange((int) (position & 0xffffffffL) - line, 0);
                }
                return result;
            }
            case 19: {
                SpanCursor cursor = (SpanCursor) receiver;
                Number lineEnd = cursor.d();
                if (lineEnd != null) {
                    int line = lineEnd.intValue();
                    long position = cursor.f;
                    int offset = TimeValue.c;
                    result = new IntRange(0, line - (int) (position & 0xffffffffL));
                }
                return result;
            }
            case 20: {
                SpanCursor cursor = (SpanCursor) receiver;
                Number boundary = cursor.c();
                if (boundary != null) {
                    int scanStart = boundary.intValue();
                    long position = cursor.f;
                    int offset = TimeValue.c;
                    result = new IntRange((int) (position & 0xffffffffL) - scanStart, 0);
                }
                return result;
            }
            case 21: {
                SpanCursor cursor = (SpanCursor) receiver;
                Number boundary = cursor.b();
                if (boundary != null) {
                    int scanEnd = boundary.intValue();
                    long position = cursor.f;
                    int offset = TimeValue.c;
                    result = new IntRange(0, scanEnd - (int) (position & 0xffffffffL));
                }
                return result;
            }
            case 22: {
                List values = (List) receiver;
                Object first = TextAnchor.g;
                // The list is expected to hold the offset at index 0 and the axis flag at index 1;
                // a shorter list throws IndexOutOfBoundsException.
                Object flagObj = values.get(1);
                flagObj.getClass();
                // True maps to vertical and false to horizontal.
                boolean isYAxis = ((Boolean) flagObj).booleanValue();
                Orientation orientation = isYAxis ? Orientation.Vertical : Orientation.Horizontal;
                Object offsetObj = values.get(0);
                offsetObj.getClass();
                float offset = (Float) offsetObj;
                return new TextAnchor(orientation, offset);
            }
            case 23: {
                TextState textState = (TextState) receiver;
                TextDefault textDefault = Text.a;
                return unit;
            }
            case 24: {
                TextSpanNode node = (TextSpanNode) receiver;
                Object source = node.a;
                if (!(source instanceof SpanSource)) {
                    return Lists.k(new TextSpanNode[]{node});
                }
                SpanData data = ((SpanSource) source).a();
                // With no span data, or all four fields null, the node is returned alone with
                // nothing added after it.
                if (data == null || (data.a == null && data.b == null && data.c == null && data.d == null)) {
                    return Lists.k(new TextSpanNode[]{node});
                }
                Object sourceAgain = node.a;
                sourceAgain.getClass();
                SpanData spanData = ((SpanSource) sourceAgain).a();
                SpanStyle newStyle = spanData == null ? null : spanData.a;
                if (newStyle == null) {
                    // When only the other fields are set, a default style is used so that a second
                    // node is still created.
                    newStyle = new SpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                            null, 65535);
                }
                // The original node always stays first, and the added node reuses its b and c with
                // the new style.
                return Lists.k(new TextSpanNode[]{node, new TextSpanNode(node.b, node.c, newStyle)});
            }
            case 25: {
                Store store = (Store) receiver;
                store.c(Keys.B, unit);
                return unit;
            }
            case 26: {
                ValueSupplier value = (ValueSupplier) receiver;
                return Boolean.TRUE;
            }
            case 27: {
                Store store = (Store) receiver;
                float density = Density.a;
                return unit;
            }
            case 28: {
                Store store = (Store) receiver;
                Defaults.i(store);
                return unit;
            }
            default: {
                Store store = (Store) receiver;
                Defaults.i(store);
                return unit;
            }
        }
    }
}
