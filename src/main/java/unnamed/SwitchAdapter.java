/*
 * One class implements several unrelated callback interfaces, and the int kind picks what each
 * callback does. accept maps kinds to player actions, apply maps them to value conversions, and
 * onCommand maps them to session command replies. createExtractors, shouldDecode and applyItems do
 * not vary by kind. The two token constructors fix kind at 4 and 18, while the int constructor
 * accepts any kind, and the static helpers build a message and always throw.
 */
package unnamed;

import android.util.Pair;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.session.SessionResult;
import com.google.common.base.Function;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class SwitchAdapter implements PlayerConsumer, SessionCommandHandler, MediaItemsHandler, Function, FrameFilter, StreamExtractorFactory {
    public final int kind;

    @Override
    public Extractor[] createExtractors() {
        // Always returns one Mp4Extractor, built with the UNSUPPORTED subtitle parser factory and
        // flag value 16.
        return new Extractor[]{new Mp4Extractor(SubtitleParser.Factory.UNSUPPORTED, 16)};
    }

    @Override
    public boolean shouldDecode(int i, int c, int d, int e, int f) {
        // True for two fixed four-value patterns in c, d, e and f, where the last value is ignored
        // when i is 2. Example: (2, 67, 79, 77, 0) is true, while (1, 67, 79, 77, 0) is false.
        return c == 67 && d == 79 && e == 77 && (f == 77 || i == 2)
                || c == 77 && d == 76 && e == 76 && (f == 84 || i == 2);
    }

    public SwitchAdapter(String d, AdapterToken a) {
        this.kind = 4;
    }

    public SwitchAdapter(AdapterToken c) {
        this.kind = 18;
    }

    public static void throwNullSubfield(int index, Object value) {
        // Always throws; for example, (3, "x") gives "Source subfield 3 is present but null: x".
        String message = "Source subfield " + index + " is present but null: " + value;
        throw new IllegalStateException(message);
    }

    public static void throwIllegalArgument(String prefix, Object first, Object second) {
        // Joins prefix and both values with no separator, then always throws; for example, ("bad:
        // ", 1, 2) gives "bad: 12".
        String message = new StringBuilder(prefix).append(first).append(second).toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwIllegalArgumentWithChar(String prefix, Object first, Object second, Object third, int c) {
        // Works like throwIllegalArgument with a third value, then appends c as a char, so c = 'x'
        // ends the message with x.
        String message = new StringBuilder(prefix).append(first).append(second).append(third).append((char) c).toString();
        throw new IllegalArgumentException(message.toString());
    }

    @Override
    public void applyItems(PlaybackPlayer player, KeyEventRequest request, List items) {
        // Both branches call setItems(items), so every kind behaves the same here.
        switch (this.kind) {
            case 6:
                player.setItems(items);
                return;
            default:
                player.setItems(items);
                return;
        }
    }

    public SwitchAdapter(int a) {
        this.kind = a;
    }

    @Override
    public void accept(Object p) {
        int i = this.kind;
        PlaybackPlayer player = (PlaybackPlayer) p;
        // Example: new SwitchAdapter(11).accept(player) pauses. Any kind without its own case,
        // including 1, 4 and 18, clears the player's items.
        switch (i) {
            case 0:
                player.play();
                return;
            case 2:
                player.seekForward();
                return;
            case 3:
                player.seekBack();
                return;
            case 5:
                player.seekToPrevious();
                return;
            case 9:
                player.stop();
                return;
            case 10:
                player.seekToNext();
                return;
            case 11:
                player.pause();
                return;
            case 13:
                player.prepare();
                return;
            default:
                player.clearItems();
                return;
        }
    }

    @Override
    public Object apply(Object o) {
        int i = this.kind;
        int i2 = 0;
        int allMatch = 1;
        switch (i) {
            case 19: {
                String str = (String) o;
                CharFilter charFilter = HeaderTokens.tokenChars;
                charFilter.getClass();
                // Quote the value unless every character is an allowed token character.
                for (int length = str.length() - 1; length >= 0; length--) {
                    if (!charFilter.accepts(str.charAt(length))) {
                        allMatch = 0;
                        break;
                    }
                }
                // An empty value is quoted too and becomes two quote characters. Inside the
                // quotes, carriage return, backslash and double quote each get a backslash in
                // front, so say "hi" becomes "say \"hi\"" when the filter rejects the space or the
                // quote.
                if (allMatch == 0 || str.isEmpty()) {
                    StringBuilder sb = new StringBuilder(str.length() + 16);
                    sb.append('\"');
                    for (int i3 = 0; i3 < str.length(); i3++) {
                        char charAt = str.charAt(i3);
                        if (charAt == '\r' || charAt == '\\' || charAt == '\"') {
                            sb.append('\\');
                        }
                        sb.append(charAt);
                    }
                    str = sb.append('\"').toString();
                }
                return str;
            }
            case 20: {
                Iterable iterable = (Collection) o;
                int seed = CountedSet.seed;
                CountedSet result;
                // An input that is already a CountedSet is returned as it is.
                if (iterable instanceof CountedSet) {
                    result = (CountedSet) iterable;
                } else {
                    boolean isCounted = iterable instanceof CountedSet;
                    // A non-counted input starts from a table sized for 11 elements.
                    int size = isCounted ? ((ElementSet) ((ArrayCountedSet) (CountedSet) iterable).elementSet()).size() : 11;
                    CountedSetBuilder builder = new CountedSetBuilder();
                    builder.built = false;
                    CountTable table = new CountTable();
                    table.init(size);
                    builder.contents = table;
                    if (isCounted) {
                        CountedSet source = (CountedSet) iterable;
                        CountTable sourceTable;
                        if (source instanceof ArrayCountedSet) {
                            sourceTable = ((ArrayCountedSet) source).contents;
                        } else {
                            sourceTable = null;
                        }
                        // A source backed by a CountTable is copied slot by slot with each slot's
                        // count; any other counted source is copied through its entry set.
                        if (sourceTable != null) {
                            table.ensureCapacity(Math.max(table.size, sourceTable.size));
                            if (sourceTable.size == 0) {
                                i2 = -1;
                            }
                            while (i2 >= 0) {
                                Preconditions2.checkElementIndex(i2, sourceTable.size);
                                Object element = sourceTable.keys[i2];
                                Preconditions2.checkElementIndex(i2, sourceTable.size);
                                builder.addCopies(sourceTable.values[i2], element);
                                i2++;
                                if (i2 < sourceTable.size) {
                                    continue;
                                }
                                i2 = -1;
                            }
                        } else {
                            Set set = source.entrySet();
                            CountTable contents = builder.contents;
                            contents.ensureCapacity(Math.max(contents.size, set.size()));
                            for (CountEntry entry : (Iterable<CountEntry>) source.entrySet()) {
                                Object element = entry.element;
                                builder.addCopies(entry.count(), element);
                            }
                        }
                    } else {
                        // Every element goes through builder.add, duplicates included.
                        for (Object obj2 : iterable) {
                            builder.add(obj2);
                        }
                    }
                    Objects.requireNonNull(builder.contents);
                    // An empty result is the shared ArrayCountedSet.EMPTY; otherwise the builder
                    // is marked built and its table is handed to a new ArrayCountedSet.
                    if (builder.contents.size == 0) {
                        result = ArrayCountedSet.EMPTY;
                    } else {
                        builder.built = true;
                        result = new ArrayCountedSet(builder.contents);
                    }
                }
                return result;
            }
            case 22:
                // Kinds 22 and 23 return the first and second element of an android.util.Pair.
                return ((Pair) o).first;
            case 23:
                return ((Pair) o).second;
            case 24: {
                // Maps each item of the session state through SwitchFunction(18) and copies the
                // results into an ItemListWrapper.
                ImmutableArrayList immutableArrayList = ((SessionStateHolder) o).getState().items;
                return ItemListWrapper.copyOf(ScrollSearch.transform(new SwitchFunction(18), immutableArrayList));
            }
            default:
                // Default cast: an input that is not a ResultValue throws ClassCastException.
                return (ResultValue) o;
        }
    }

    @Override
    public Object onCommand(KeyEventHandler keyEventHandler, KeyEventRequest keyEventRequest, int i) {
        switch (this.kind) {
            // Kinds 1, 8, 12, 14 and 16 null-check the handler and then always throw
            // ClassCastException.
            case 1: {
                keyEventHandler.getClass();
                throw new ClassCastException();
            }
            case 4: {
                // target is read before onRequest runs and null-checked after it. The reply is an
                // already-completed future holding a SessionResult with code -6, and the default
                // case does the same.
                CommandTarget target = keyEventHandler.target;
                keyEventHandler.onRequest(keyEventRequest);
                target.getClass();
                return FutureUtils.immediate(new SessionResult(-6));
            }
            case 8: {
                keyEventHandler.getClass();
                throw new ClassCastException();
            }
            case 12: {
                keyEventHandler.getClass();
                throw new ClassCastException();
            }
            case 14: {
                keyEventHandler.getClass();
                throw new ClassCastException();
            }
            case 16: {
                keyEventHandler.getClass();
                throw new ClassCastException();
            }
            default: {
                CommandTarget target = keyEventHandler.target;
                keyEventHandler.onRequest(keyEventRequest);
                target.getClass();
                return FutureUtils.immediate(new SessionResult(-6));
            }
        }
    }
}
