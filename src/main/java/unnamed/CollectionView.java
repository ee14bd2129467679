/*
 * One collection class that serves two views, chosen by kind. Kind 0 shows the groups of a regex
 * match: source is a RegexMatchResult whose field a is a Matcher. Any other kind shows the values
 * of a PersistentHashMap. Every method switches on kind and casts source to match, so kind and
 * source must agree or a ClassCastException follows.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNodeValuesIterator;
import java.util.Iterator;
import java.util.Objects;
import java.util.regex.Matcher;
import kotlin.ranges.IntRange;
import kotlin.text.MatchGroup;

public final class CollectionView extends CollectionBase {
    public final Object source;
    public final int kind;

    public CollectionView(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final int c() {
        switch (this.kind) {
            case 0:
                // groupCount leaves out group 0, the whole match, so one is added. For example,
                // the pattern (a)(b) has groupCount 2 and a size of 3.
                return ((RegexMatchResult) this.source).a.groupCount() + 1;
            default:
                PersistentHashMap map = (PersistentHashMap) this.source;
                return map.size();
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                // A non-null object that is not a MatchGroup cannot be an element, so the method
                // returns false without searching.
                if (obj == null || obj instanceof MatchGroup) {
                    return super.contains((MatchGroup) obj);
                }
                return false;
            default:
                return ((PersistentHashMap) this.source).containsValue(obj);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                // The groups are produced lazily, one for each step of the iterator, through a
                // transformed sequence.
                sx rangeSeq = new sx(1, CollectionShortcuts.v(this));
                MatchGroupLambda toMatch = new MatchGroupLambda(12, this);
                TransformedSequence groups = new TransformedSequence(rangeSeq, toMatch);
                return new SequenceIterator(groups);
            default:
                TrieNode root = ((PersistentHashMap) this.source).getNode$runtime_release();
                // Eight value iterators are created up front and handed to MapValuesIterator along
                // with the map's root trie node.
                TrieNodeBaseIterator[] slots = new TrieNodeBaseIterator[8];
                for (int i = 0; i < 8; i++) {
                    slots[i] = new TrieNodeValuesIterator();
                }
                return new MapValuesIterator(root, slots);
        }
    }

    public MatchGroup getGroup(int index) {
        Matcher matcher = ((RegexMatchResult) this.source).a;
        // Matcher.start and Matcher.end return -1 for a group that took no part in the match. For
        // example, (a)?b matched against "b" gives -1 for group 1, and the method returns null.
        IntRange range = SpacersAndRanges.A(matcher.start(index), matcher.end(index));
        if (range.getFirst() < 0) {
            return null;
        }
        String group = matcher.group(index);
        // Once the group is known to have matched, Matcher.group returns non-null text; the check
        // enforces this.
        Objects.requireNonNull(group);
        return new MatchGroup(group, range);
    }

    @Override
    public boolean isEmpty() {
        switch (this.kind) {
            case 0:
                // A match view is never empty, because group 0 is always present.
                return false;
            default:
                return super.isEmpty();
        }
    }
}
