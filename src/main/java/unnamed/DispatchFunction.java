/*
 * Implements many small, unrelated one-argument functions behind one Function1 type, and the
 * integer chosen at construction picks which one invoke runs. The functions cover several jobs:
 * packing a 2D animation vector into an offset, reading and updating the servers and SystemIdInfo
 * tables over a SQLiteConnection, setting navigation pop-up and semantics flags, building
 * text-field delete commands, restoring a scroller position from a saved list, and splitting
 * styled link ranges. The only state is the final selector, so each invoke call stands alone. A
 * caller must pass the receiver type that the chosen case casts to, or invoke throws
 * ClassCastException.
 */
package unnamed;

import android.content.res.Resources;

import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.text.StringHelpers_androidKt;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.foundation.text.selection.BaseTextPreparedSelection;
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection;
import androidx.compose.material3.SwipeToDismissBoxValue;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextLinkStyles;
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand;
import androidx.emoji2.text.EmojiCompat;
import androidx.navigation.PopUpToBuilder;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

/**
 * One instance stands for one function, fixed by its selector, so instances built with different
 * selectors behave as entirely different lambdas.
 */
public final class DispatchFunction implements Function1 {
    /**
     * Chooses the branch of invoke; values 0 to 27 each have their own case, and every other
     * value, 28 included, disables the semantics receiver.
     */
    public final int selector;

    public DispatchFunction(int selector) {
        this.selector = selector;
    }

    /**
     * Casts the receiver to the type the selected case expects, then returns that case's result:
     * Unit for side-effect-only cases, null when a lookup finds nothing, or a computed value.
     */
    @Override
    public final Object invoke(Object receiver) {
        int selector = this.selector;
        // Stays null for cases 6 and 16 to 21 when no row, boundary or offset is found, so callers
        // of those cases must accept a null result.
        Object result = null;
        // Never reassigned, so cases 2 and 13 return this as the boolean true.
        boolean flag = true;
        Unit unit = Unit.INSTANCE;
        switch (selector) {
            case 0: {
                AnimationVector2D pair = (AnimationVector2D) receiver;
                float a = pair.getV1();
                float b = pair.getV2();
                // First float in the high 32 bits, second in the low 32 bits.
                long packed = (long) Float.floatToRawIntBits(a) << 32 | ((long) Float.floatToRawIntBits(b) & 0xffffffffL);
                return ComposeValues.offset(packed);
            }
            case 1: {
                Iterable iterable = (Iterable) receiver;
                // The getClass call is a null check: a null receiver throws NullPointerException
                // here instead of later.
                iterable.getClass();
                return iterable.iterator();
            }
            case 2:
                // Returns true only for a null receiver and false for any other object.
                return receiver != null ? false : flag;
            case 3: {
                ValueHolder holder = (ValueHolder) receiver;
                holder.getClass();
                return holder.id;
            }
            case 4: {
                SQLiteConnection database = (SQLiteConnection) receiver;
                database.getClass();
                // The isActive DESC ordering puts the active row (stored as 1) ahead of inactive
                // rows (0), and ties are then broken by serverType, username and url.
                SQLiteStatement cursor = database.prepare("SELECT * FROM servers ORDER BY isActive DESC, serverType ASC, username ASC, url ASC");
                try {
                    // Columns are found by name rather than position, so the SELECT * column order
                    // does not affect which value lands in which field.
                    int idColumn = ComposerUpdater.getColumnIndex(cursor, "id");
                    int urlColumn = ComposerUpdater.getColumnIndex(cursor, "url");
                    int isActiveColumn = ComposerUpdater.getColumnIndex(cursor, "isActive");
                    int insecureColumn = ComposerUpdater.getColumnIndex(cursor, "insecureConnectionAllowed");
                    int usernameColumn = ComposerUpdater.getColumnIndex(cursor, "username");
                    int serverTypeColumn = ComposerUpdater.getColumnIndex(cursor, "serverType");
                    ArrayList list = new ArrayList();
                    while (cursor.step()) {
                        String id = cursor.getText(idColumn);
                        String url = cursor.getText(urlColumn);
                        // SQLite stores the flags as integers, and any non-zero value becomes
                        // true, for example 1 gives true and 0 gives false.
                        boolean isActive = (int) cursor.getLong(isActiveColumn) != 0;
                        boolean insecure = (int) cursor.getLong(insecureColumn) != 0;
                        String username = cursor.getText(usernameColumn);
                        String serverType = cursor.getText(serverTypeColumn);
                        // The constructor takes username and serverType before the two flags,
                        // which differs from the order the columns are read in, so reordering
                        // these arguments would swap fields.
                        list.add(new ServerRecord(id, url, username, serverType, isActive, insecure));
                    }
                    // An empty table yields an empty list, not null.
                    return list;
                } finally {
                    // Closing in finally releases the statement even when a read or constructor
                    // call throws.
                    cursor.close();
                }
            }
            case 5: {
                SQLiteConnection database = (SQLiteConnection) receiver;
                database.getClass();
                // Clears the active flag on every row, which lets a caller mark a single server
                // active afterwards.
                SQLiteStatement cursor = database.prepare("UPDATE servers SET isActive = 0");
                try {
                    // A single step runs the UPDATE, and the statement returns no rows to read.
                    cursor.step();
                    return unit;
                } finally {
                    cursor.close();
                }
            }
            case 6: {
                SQLiteConnection database = (SQLiteConnection) receiver;
                database.getClass();
                // LIMIT 1 returns just one row even if several are marked active, and which one
                // comes back is not fixed because no ORDER BY is given.
                SQLiteStatement cursor = database.prepare("SELECT * FROM servers WHERE isActive = 1 LIMIT 1");
                try {
                    int idColumn = ComposerUpdater.getColumnIndex(cursor, "id");
                    int urlColumn = ComposerUpdater.getColumnIndex(cursor, "url");
                    int isActiveColumn = ComposerUpdater.getColumnIndex(cursor, "isActive");
                    int insecureColumn = ComposerUpdater.getColumnIndex(cursor, "insecureConnectionAllowed");
                    int usernameColumn = ComposerUpdater.getColumnIndex(cursor, "username");
                    int serverTypeColumn = ComposerUpdater.getColumnIndex(cursor, "serverType");
                    // When no row is active, step returns false and the method returns null.
                    if (cursor.step()) {
                        String id = cursor.getText(idColumn);
                        String url = cursor.getText(urlColumn);
                        boolean isActive = (int) cursor.getLong(isActiveColumn) != 0;
                        boolean insecure = (int) cursor.getLong(insecureColumn) != 0;
                        String username = cursor.getText(usernameColumn);
                        String serverType = cursor.getText(serverTypeColumn);
                        result = new ServerRecord(id, url, username, serverType, isActive, insecure);
                    }
                    return result;
                } finally {
                    cursor.close();
                }
            }
            case 7: {
                Object action = (Object) receiver;
                DispatchFunction registryFunction = DispatchFunctionStatics.emptyAction;
                return unit;
            }
            case 8: {
                PopUpToBuilder flagHolder = (PopUpToBuilder) receiver;
                flagHolder.getClass();
                // Marks the pop-up target itself for removal and asks for the popped entries'
                // state to be saved.
                flagHolder.setInclusive(true);
                flagHolder.setSaveState(true);
                return unit;
            }
            case 9: {
                PopUpToBuilder flagHolder = (PopUpToBuilder) receiver;
                flagHolder.getClass();
                // Unlike case 8, this only makes the pop inclusive and does not save the popped
                // state.
                flagHolder.setInclusive(true);
                return unit;
            }
            case 10: {
                SemanticsPropertyReceiver store = (SemanticsPropertyReceiver) receiver;
                KProperty[] settings = ValueStores.PROPERTIES;
                SemanticsPropertyKey key = SemanticsProperties.INSTANCE.getIsContainer();
                KProperty setting = ValueStores.PROPERTIES[5];
                // Marks the semantics node as a container.
                store.set(key, Boolean.TRUE);
                return unit;
            }
            case 11: {
                AnimationScope swipeState = (AnimationScope) receiver;
                return unit;
            }
            case 12: {
                SwipeToDismissBoxValue stateArg = (SwipeToDismissBoxValue) receiver;
                return unit;
            }
            case 13: {
                Resources resources = (Resources) receiver;
                resources.getClass();
                // True when the configuration is in night mode.
                return (resources.getConfiguration().uiMode & 48) != 32 ? false : flag;
            }
            case 14: {
                SQLiteConnection database = (SQLiteConnection) receiver;
                database.getClass();
                // Only one column is selected, so each row's value is read from index 0, and
                // DISTINCT keeps a repeated work_spec_id to one entry.
                SQLiteStatement cursor = database.prepare("SELECT DISTINCT work_spec_id FROM SystemIdInfo");
                try {
                    ArrayList list = new ArrayList();
                    while (cursor.step()) {
                        list.add(cursor.getText(0));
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
                TextFieldPreparedSelection cursor = (TextFieldPreparedSelection) receiver;
                String text = cursor.getAnnotatedString().getText();
                long position = ComposeValues.selection(cursor.getValue());
                int offset = BaseTextPreparedSelection.NoCharacterFound;
                // Only the low 32 bits of the packed selection are read as the cursor index.
                int cursorIndex = (int) (position & 0xffffffffL);
                int previousBoundary = -1;
                // With the cursor at 0 there is nothing before it, so the boundary stays -1 and
                // the result stays null.
                if (cursorIndex > 0) {
                    EmojiCompat breakIterator = ComposeValues.emojiCompatIfLoaded();
                    if (breakIterator == null) {
                        if (cursorIndex > 0) {
                            // Without a loaded EmojiCompat, the code steps back one code point, so
                            // a surrogate pair counts as two chars: a cursor at 5 after a pair at
                            // 3 and 4 gives a boundary of 3.
                            previousBoundary = Character.offsetByCodePoints(text, cursorIndex, -1);
                        }
                    } else {
                        // Looks up the emoji containing the character just before the cursor, and
                        // a negative answer means none, which falls back to stepping back one code
                        // point.
                        previousBoundary = breakIterator.getEmojiStart(text, cursorIndex - 1);
                        if (previousBoundary < 0) {
                            previousBoundary = -1;
                            if (cursorIndex > 0) {
                                previousBoundary = Character.offsetByCodePoints(text, cursorIndex, -1);
                            }
                        }
                    }
                }
                if (previousBoundary != -1) {
                    // For example, a cursor at 5 and a boundary at 3 give a count of 2, and the
                    // command then removes those two chars before the cursor.
                    int count = (int) (ComposeValues.selection(cursor.getValue()) & 0xffffffffL) - previousBoundary;
                    result = new DeleteSurroundingTextCommand(count, 0);
                }
                return result;
            }
            case 17: {
                TextFieldPreparedSelection cursor = (TextFieldPreparedSelection) receiver;
                String text = cursor.getAnnotatedString().getText();
                long position = ComposeValues.selection(cursor.getValue());
                int offset = BaseTextPreparedSelection.NoCharacterFound;
                // Looks for the break after the cursor for a forward delete, and -1 leaves the
                // result null.
                int nextBoundary = StringHelpers_androidKt.findFollowingBreak(text, (int) (position & 0xffffffffL));
                if (nextBoundary != -1) {
                    int count = nextBoundary - (int) (ComposeValues.selection(cursor.getValue()) & 0xffffffffL);
                    // For example, a cursor at 2 and a next break at 4 delete two chars after the
                    // cursor.
                    result = new DeleteSurroundingTextCommand(0, count);
                }
                return result;
            }
            case 18: {
                TextFieldPreparedSelection cursor = (TextFieldPreparedSelection) receiver;
                Number lineStart = cursor.getLineStartByOffset();
                if (lineStart != null) {
                    int line = lineStart.intValue();
                    long position = ComposeValues.selection(cursor.getValue());
                    int offset = BaseTextPreparedSelection.NoCharacterFound;
                    // Deletes from the start of the line up to the cursor: a cursor at 10 on a
                    // line starting at 6 removes 4 chars before it.
                    result = new DeleteSurroundingTextCommand((int) (position & 0xffffffffL) - line, 0);
                }
                return result;
            }
            case 19: {
                TextFieldPreparedSelection cursor = (TextFieldPreparedSelection) receiver;
                Number lineEnd = cursor.getLineEndByOffset();
                if (lineEnd != null) {
                    int line = lineEnd.intValue();
                    long position = ComposeValues.selection(cursor.getValue());
                    int offset = BaseTextPreparedSelection.NoCharacterFound;
                    // Deletes from the cursor to the end of the line: a line end of 15 and a
                    // cursor at 10 remove 5 chars after it.
                    result = new DeleteSurroundingTextCommand(0, line - (int) (position & 0xffffffffL));
                }
                return result;
            }
            case 20: {
                TextFieldPreparedSelection cursor = (TextFieldPreparedSelection) receiver;
                Number boundary = cursor.getPreviousWordOffset();
                if (boundary != null) {
                    int scanStart = boundary.intValue();
                    long position = ComposeValues.selection(cursor.getValue());
                    int offset = BaseTextPreparedSelection.NoCharacterFound;
                    // Removes the chars between the previous word offset and the cursor, and a
                    // null offset gives a null result.
                    result = new DeleteSurroundingTextCommand((int) (position & 0xffffffffL) - scanStart, 0);
                }
                return result;
            }
            case 21: {
                TextFieldPreparedSelection cursor = (TextFieldPreparedSelection) receiver;
                Number boundary = cursor.getNextWordOffset();
                if (boundary != null) {
                    int scanEnd = boundary.intValue();
                    long position = ComposeValues.selection(cursor.getValue());
                    int offset = BaseTextPreparedSelection.NoCharacterFound;
                    // Removes the chars between the cursor and the next word offset, for example
                    // from 3 to 8 gives five chars after the cursor.
                    result = new DeleteSurroundingTextCommand(0, scanEnd - (int) (position & 0xffffffffL));
                }
                return result;
            }
            case 22: {
                List values = (List) receiver;
                Object first = TextFieldScrollerPosition.Companion;
                // The saved list holds the offset at index 0 and the orientation flag at index 1:
                // for example, 12.5f and true restore a vertical position at 12.5.
                Object flagObj = values.get(1);
                // A null element throws NullPointerException here, and an element of the wrong
                // type fails at the cast.
                flagObj.getClass();
                boolean isYAxis = ((Boolean) flagObj).booleanValue();
                Orientation orientation = isYAxis ? Orientation.Vertical : Orientation.Horizontal;
                Object offsetObj = values.get(0);
                offsetObj.getClass();
                float offset = (Float) offsetObj;
                return new TextFieldScrollerPosition(orientation, offset);
            }
            case 23: {
                TextLayoutResult textState = (TextLayoutResult) receiver;
                ProvidableCompositionLocal textDefault = TextKt.getLocalTextStyle();
                return unit;
            }
            case 24: {
                AnnotatedString.Range node = (AnnotatedString.Range) receiver;
                Object source = node.getItem();
                // Ranges that are not links come back unchanged, wrapped in a one-element list.
                if (!(source instanceof LinkAnnotation)) {
                    return CollectionsKt.arrayListOf(new AnnotatedString.Range[]{node});
                }
                TextLinkStyles data = ((LinkAnnotation) source).getStyles();
                // A link with no styles, or with all four style slots null, also comes back alone,
                // so no extra span is added.
                if (data == null || (data.getStyle() == null && data.getFocusedStyle() == null && data.getHoveredStyle() == null && data.getPressedStyle() == null)) {
                    return CollectionsKt.arrayListOf(new AnnotatedString.Range[]{node});
                }
                Object sourceAgain = node.getItem();
                sourceAgain.getClass();
                TextLinkStyles spanData = ((LinkAnnotation) sourceAgain).getStyles();
                SpanStyle newStyle = spanData == null ? null : spanData.getStyle();
                // A link that sets only focused, hovered or pressed styles has a null base style,
                // so a fallback style from ComposeValues.spanStyle is used in its place.
                if (newStyle == null) {
                    newStyle = ComposeValues.spanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                            null, 65535);
                }
                // The original node always stays first, and the added node reuses its start and end
                // with the new style.
                return CollectionsKt.arrayListOf(new AnnotatedString.Range[]{node, new AnnotatedString.Range(newStyle, node.getStart(), node.getEnd())});
            }
            case 25: {
                SemanticsPropertyReceiver store = (SemanticsPropertyReceiver) receiver;
                // Marks the node as a heading, and Unit is the value stored for this property.
                store.set(SemanticsProperties.INSTANCE.getHeading(), unit);
                return unit;
            }
            case 26: {
                TraversableNode value = (TraversableNode) receiver;
                // Answers true for every node it is given.
                return Boolean.TRUE;
            }
            case 27: {
                SemanticsPropertyReceiver store = (SemanticsPropertyReceiver) receiver;
                float density = DispatchFunctionStatics.semanticsDensity;
                return unit;
            }
            case 28: {
                SemanticsPropertyReceiver store = (SemanticsPropertyReceiver) receiver;
                // Marks the semantics node as disabled.
                SemanticsPropertiesKt.disabled(store);
                return unit;
            }
            default: {
                // Reached for selector 28 and for any value outside 0 to 28, negative ones
                // included, and does the same as case 28.
                SemanticsPropertyReceiver store = (SemanticsPropertyReceiver) receiver;
                SemanticsPropertiesKt.disabled(store);
                return unit;
            }
        }
    }
}
