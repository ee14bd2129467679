/*
 * Packs many unrelated orderings into one Comparator, picked by the integer mode given to the
 * constructor. compare switches on that mode, casts both arguments to the type that mode expects,
 * and returns a negative, zero or positive result. The static constants name modes 0 to 6; other
 * modes are reached only by constructing an instance with that number. Any mode that no case
 * matches, including negative ones, falls to the default ordering of Map entries by Integer key.
 * kindRank supplies the ranking used by mode 3, and an instance holds no state beyond its final
 * mode.
 */
package unnamed;

import android.view.View;

import java.lang.reflect.Method;
import java.util.Comparator;
import java.util.Locale;
import java.util.Map;
import java.util.zip.ZipEntry;

/**
 * Typed as Comparator<Object> so one class can serve many element types; correctness rests on
 * pairing each mode with elements of the type its case casts to.
 */
public final class SortComparator implements Comparator<Object> {

    /**
     * Constants for modes 0 to 6; the case bodies in compare, not these names, define each order.
     */
    public static final SortComparator INTERSECTION_OVERRIDES = new SortComparator(0);
    public static final SortComparator FOCUS_MODIFIERS = new SortComparator(1);
    public static final SortComparator BOUNDS_ASCENDING = new SortComparator(2);
    public static final SortComparator DECLARATION_ORDER = new SortComparator(3);
    public static final SortComparator NESTED_KEY_ORDER = new SortComparator(4);
    public static final SortComparator BOUNDS_DESCENDING = new SortComparator(5);
    public static final SortComparator CENTER_ORDER = new SortComparator(6);

    /**
     * Selects the case in compare and is fixed at construction.
     */
    public final int mode;

    public SortComparator(int mode) {
        this.mode = mode;
    }

    // Higher rank sorts first: enum entries, constructors, properties, functions, classes, type parameters.
    public static int kindRank(Declaration $receiver) {
        // A null receiver is reported with code 36, then throw null raises a NullPointerException,
        // so no rank is returned.
        if ($receiver == null) {
            DeclarationChecks.report(36);
            throw null;
        }
        // The enum-entry kind is checked before the type tests, so it gets 8 even if the object
        // also matches one of the instanceof checks below.
        if (DeclarationChecks.hasKind($receiver, DeclarationKind.ENUM_ENTRY)) return 8;
        if ($receiver instanceof ConstructorDeclaration) return 7;
        if ($receiver instanceof PropertyDeclaration) {
            // Non-extension properties (6) rank above extension properties (5); functions follow
            // the same split with 4 and 3.
            return (((PropertyDeclaration) $receiver).getExtensionReceiverParameter() == null) ? 6 : 5;
        }
        if ($receiver instanceof FunctionDeclaration) {
            return (((FunctionDeclaration) $receiver).getExtensionReceiverParameter() == null) ? 4 : 3;
        }
        if ($receiver instanceof ClassDeclaration) return 2;
        // Anything unmatched gets 0, the lowest rank, so in mode 3 it sorts after every other
        // kind.
        return $receiver instanceof TypeParameterDeclaration ? 1 : 0;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Holds the running result for the modes that chain tie-breakers.
        int i = 0;
        // No case checks types before casting, so inputs of the wrong type for the mode throw
        // ClassCastException.
        switch (this.mode) {
            case 0: {
                CallableMember a = (CallableMember) obj;
                CallableMember b = (CallableMember) obj2;

                // Mode 0 orders two intersection members by return-type specificity. unify maps
                // a's type parameters onto b's; a null result means the parameter lists don't line
                // up, so the pair is treated as equal after a warning.
                Substitutor substitutor = OverrideChecks.unify(a.getTypeParameters(), b.getTypeParameters());
                if (substitutor == null) {
                    Diagnostics.warn("Intersection overrides can't have different type parameters sizes. It must have been reported by the compiler. The following members appear to be violating intersection overrides: '",
                            a, "' '", b);
                    return 0;
                }

                Bound aReturnType = a.getReturnType();
                Substitutor emptySubstitutor = Substitutor.EMPTY;
                // a's return type is rewritten in terms of b's type parameters so both types are
                // compared in one variable space; a null result is reported with a's name, then
                // throw null raises NullPointerException.
                Bound aRet = substitutor.substitute(aReturnType, TypeVariance.INVARIANT).type;
                if (aRet == null) {
                    OverrideChecks.reportError(a.getName());
                    throw null;
                }

                Bound bRet = b.getReturnType();
                boolean aSub = TypeChecks.isSubtype(aRet, bRet);
                boolean bSub = TypeChecks.isSubtype(bRet, aRet);

                // If aRet is a strict subtype of bRet (aSub true, bSub false), a sorts first with
                // -1; if only bSub holds, the block below is skipped and 1 is returned.
                if (aSub && !bSub) return -1;
                // Entered when the two types are mutual subtypes or neither is a subtype of the
                // other.
                if (!bSub || aSub) {
                    // Equal by subtyping: prefer the return type that carries an abbreviation.
                    boolean aAbbreviated = aRet instanceof FlexibleBound && ((FlexibleBound) aRet).getAbbreviation() != null;
                    boolean bAbbreviated = bRet instanceof FlexibleBound && ((FlexibleBound) bRet).getAbbreviation() != null;
                    // If only bRet carries an abbreviation, a sorts first (-1); if only aRet does,
                    // the next test fails and 1 is returned; both or neither gives 0.
                    if (bAbbreviated && !aAbbreviated) return -1;
                    if (!aAbbreviated || bAbbreviated) return 0;
                }
                return 1;
            }
            case 1: {
                // Mode 1 puts focus items ahead of other items and orders two focus items by where
                // their scopes sit in the ScopeNode tree.
                FocusItem modifier1 = (FocusItem) obj;
                FocusItem modifier2 = (FocusItem) obj2;

                if (ModifierUtils.isFocus(modifier1) && ModifierUtils.isFocus(modifier2)) {
                    ScopeNode p1 = BookmarkCache.scopeOf(modifier1);
                    ScopeNode p2 = BookmarkCache.scopeOf(modifier2);

                    // Two items in the same scope compare equal; otherwise their ancestor chains
                    // are compared.
                    if (!Objects2.equal(p1, p2)) {
                        // Build root-first ancestor paths, then compare at the first point where they diverge.
                        Object[] path1 = new ScopeNode[16];
                        int count1 = 0;
                        while (p1 != null) {
                            int idx = count1 + 1;
                            if (path1.length < idx) {
                                Object[] newArr = new Object[Math.max(idx, path1.length * 2)];
                                System.arraycopy(path1, 0, newArr, 0, path1.length);
                                path1 = newArr;
                            }
                            if (count1 != 0) {
                                int len = count1 + 0;
                                System.arraycopy(path1, 0, path1, 0 + 1, len);
                            }
                            path1[0] = p1;
                            count1 = idx;
                            p1 = p1.getParent();
                        }

                        Object[] path2 = new ScopeNode[16];
                        int count2 = 0;
                        while (p2 != null) {
                            int idx = count2 + 1;
                            if (path2.length < idx) {
                                Object[] newArr = new Object[Math.max(idx, path2.length * 2)];
                                System.arraycopy(path2, 0, newArr, 0, path2.length);
                                path2 = newArr;
                            }
                            if (count2 != 0) {
                                int len = count2 + 0;
                                System.arraycopy(path2, 0, path2, 0 + 1, len);
                            }
                            path2[0] = p2;
                            count2 = idx;
                            p2 = p2.getParent();
                        }

                        // The last index both paths have; it is negative when either path is
                        // empty, which skips the search.
                        int maxCommon = Math.min(count1 - 1, count2 - 1);
                        if (maxCommon >= 0) {
                            int i2 = 0;
                            while (true) {
                                // The first index where the paths differ holds nodes that share
                                // the same ancestors above them, and getIndex decides the order.
                                // Example: [A, B, C] against [A, D] differ at index 1, so B and D
                                // are compared by index.
                                if (!Objects2.equal(path1[i2], path2[i2])) {
                                    int compareResult = Objects2.compare(((ScopeNode) path1[i2]).getIndex(), ((ScopeNode) path2[i2]).getIndex());
                                    return compareResult;
                                }
                                if (i2 == maxCommon) break;
                                i2++;
                            }
                        }

                        // Reached when one path is a prefix of the other, meaning one scope is an
                        // ancestor of the other, or when a path is empty; if Checks.fail returns,
                        // 0 follows.
                        Checks.fail("Could not find a common ancestor between the two FocusModifiers.");
                    }
                    return 0;
                }

                // Exactly one item is a focus item here, and it sorts first; two items that are
                // both not focus items compare equal.
                if (ModifierUtils.isFocus(modifier1)) return -1;
                if (!ModifierUtils.isFocus(modifier2)) return 0;
                return 1;
            }
            case 2: {
                Boundable bound1 = (Boundable) obj;
                Boundable bound2 = (Boundable) obj2;

                // Mode 2 sorts ascending by left, then top, right and bottom. Float.compare places
                // NaN above every value and -0.0 before 0.0, so every pair gets a definite result.
                FloatRect rect1 = bound1.getBounds();
                FloatRect rect2 = bound2.getBounds();

                i = Float.compare(rect1.left, rect2.left);
                if (i == 0) {
                    i = Float.compare(rect1.top, rect2.top);
                    if (i == 0) {
                        i = Float.compare(rect1.right, rect2.right);
                        if (i == 0) {
                            i = Float.compare(rect1.bottom, rect2.bottom);
                        }
                    }
                }
                return i;
            }
            case 3: {
                Declaration first = (Declaration) obj;
                Declaration second = (Declaration) obj2;

                // Subtracting first's rank from second's puts higher ranks first: an enum entry
                // (8) against a class (2) gives 2 - 8 = -6, so the enum entry leads. Ranks lie in
                // 0..8, so the difference stays small.
                int kindCompare = kindRank(second) - kindRank(first);
                if (kindCompare != 0) return kindCompare;

                DeclarationKind enumEntry = DeclarationKind.ENUM_ENTRY;
                // Two enum entries compare equal, so a stable sort keeps them in their incoming
                // order instead of sorting them by name.
                if (DeclarationChecks.hasKind(first, enumEntry) && DeclarationChecks.hasKind(second, enumEntry)) {
                    return 0;
                }

                DeclarationName name1 = first.getName();
                DeclarationName name2 = second.getName();
                // Other declarations of equal rank are ordered by identifier with
                // String.compareTo, which is case sensitive and compares UTF-16 code units.
                i = name1.identifier.compareTo(name2.identifier);
                if (i != 0) return i;
                return 0;
            }
            case 4: {
                ScopeNode n1 = (ScopeNode) obj;
                ScopeNode n2 = (ScopeNode) obj2;

                // Mode 4 puts deeper nodes first by swapping the arguments. Nodes at the same
                // depth are ordered by hashCode, which does not follow tree position, and two
                // nodes with equal hash codes compare as 0.
                i = Objects2.compare(n2.depth, n1.depth);
                if (i == 0) {
                    i = Objects2.compare(n1.hashCode(), n2.hashCode());
                }
                return i;
            }
            case 5: {
                Boundable box1 = (Boundable) obj;
                Boundable box2 = (Boundable) obj2;

                FloatRect br1 = box1.getBounds();
                FloatRect br2 = box2.getBounds();

                // Mode 5 mixes directions: bottom descending, then top ascending, right ascending
                // and left descending. Example: two rects sharing bottom 10 with tops 2 and 5 put
                // the top-2 rect first.
                i = Float.compare(br2.bottom, br1.bottom);
                if (i == 0) {
                    i = Float.compare(br1.top, br2.top);
                    if (i == 0) {
                        i = Float.compare(br1.right, br2.right);
                        if (i == 0) {
                            i = Float.compare(br2.left, br1.left);
                        }
                    }
                }
                return i;
            }
            case 6: {
                Pair2 pairA = (Pair2) obj;
                Pair2 pairB = (Pair2) obj2;

                // Mode 6 reads only each pair's first element, cast to FloatRect, ordering by top
                // and then right; the second element plays no part.
                i = Float.compare(((FloatRect) pairA.first).top, ((FloatRect) pairB.first).top);
                return i != 0 ? i : Float.compare(((FloatRect) pairA.first).right, ((FloatRect) pairB.first).right);
            }
            case 7: {
                TextSpanNode sn1 = (TextSpanNode) obj;
                TextSpanNode sn2 = (TextSpanNode) obj2;

                // Modes 7 and 8 both order spans by start offset alone, so spans that start at the
                // same offset compare equal whatever their end.
                return Integer.valueOf(sn1.start).compareTo(sn2.start);
            }
            case 8: {
                TextSpanNode tn1 = (TextSpanNode) obj;
                TextSpanNode tn2 = (TextSpanNode) obj2;

                return Integer.valueOf(tn1.start).compareTo(tn2.start);
            }
            case 9: {
                BookLink rl1 = (BookLink) obj;
                BookLink rl2 = (BookLink) obj2;

                // Mode 9 orders links by key alone.
                return CompareUtils.compareValues(rl1.key, rl2.key);
            }
            case 10: {
                OrderedItem oi1 = (OrderedItem) obj;
                OrderedItem oi2 = (OrderedItem) obj2;

                int p1 = oi1.priority;
                int p2 = oi2.priority;

                // Explicit comparisons instead of subtraction keep the sign right even when
                // priorities are far apart, such as Integer.MIN_VALUE against 1.
                if (p1 == p2) return 0;
                if (p1 > p2) return 1;
                return -1;
            }
            case 11: {
                String s1 = (String) obj;
                String s2 = (String) obj2;

                // Mode 11 compares characters only from index 4 on, so two strings of equal length
                // that differ only in their first four characters compare equal. Example: "abcd1"
                // and "wxyz1" give 0, while "abcd1" and "abcd2" give -1. Strings of length 4 or
                // less skip the loop entirely.
                int minLen = Math.min(s1.length(), s2.length());

                // The first four characters are not compared.
                for (int index = 4; index < minLen; index++) {
                    char c1 = s1.charAt(index);
                    char c2 = s2.charAt(index);
                    if (c1 != c2) {
                        if (Objects2.compare(c1, c2) < 0) return -1;
                        return 1;
                    }
                }

                // When every compared character matches, the shorter string sorts first: "abcdef"
                // against "abcdefg" gives -1.
                int len1 = s1.length();
                int len2 = s2.length();
                if (len1 == len2) return 0;
                if (len1 < len2) return -1;
                return 1;
            }
            case 12: {
                ClassDeclaration cd1 = (ClassDeclaration) obj;
                ClassDeclaration cd2 = (ClassDeclaration) obj2;

                // Mode 12 looks up each class's info and orders classes by the name held inside
                // it.
                ClassInfo info1 = ClassInfos.of(cd1);
                ClassInfo info2 = ClassInfos.of(cd2);

                return CompareUtils.compareValues(info1.info.name, info2.info.name);
            }
            case 13: {
                View v1 = (View) obj;
                View v2 = (View) obj2;

                int defaultZ = ViewDefaults.DEFAULT_Z;
                // Mode 13 sorts views by getZ descending, so the highest view comes first; equal
                // values give 0, and so does any pair involving NaN, because both tests are then
                // false.
                float z1 = v1.getZ();
                float z2 = v2.getZ();
                return (z1 > z2) ? -1 : (z1 < z2) ? 1 : 0;
            }
            case 14: {
                ScopeNode ns1 = (ScopeNode) obj;
                ScopeNode ns2 = (ScopeNode) obj2;

                i = Objects2.compare(ns1.depth, ns2.depth);
                if (i == 0) {
                    i = Objects2.compare(ns1.hashCode(), ns2.hashCode());
                }
                return i;
            }
            case 15: {
                Named n1 = (Named) obj;
                Named n2 = (Named) obj2;

                // Mode 15 orders by getName alone.
                return CompareUtils.compareValues(n1.getName(), n2.getName());
            }
            case 16: {
                RankedItem r1 = (RankedItem) obj;
                RankedItem r2 = (RankedItem) obj2;

                int o1 = r1.order;
                int o2 = r2.order;
                // Mode 16 returns the difference of order values, so smaller values sort first;
                // orders 3 and 7 give -4.
                return o1 - o2;
            }
            case 17: {
                Method m1 = (Method) obj;
                Method m2 = (Method) obj2;

                // Mode 17 orders reflected methods by name only, so overloads of one name compare
                // equal.
                return CompareUtils.compareValues(m1.getName(), m2.getName());
            }
            case 18: {
                Match match1 = (Match) obj;
                Match match2 = (Match) obj2;

                RegexWrapper r = Patterns.DEFAULT;
                // Mode 18 delegates to compareMatches and reads a null result as a tie.
                Integer cmp = Matching.compareMatches(match1, match2);
                return cmp != null ? cmp : 0;
            }
            case 19: {
                ValueHolder item1 = (ValueHolder) obj;
                ValueHolder item2 = (ValueHolder) obj2;

                EbookFormat f2 = item2.ebookFormat;
                EbookFormat unknown = EbookFormat.NONE;
                // Mode 19 puts items whose format is not NONE before items with NONE. Comparing
                // item2's flag against item1's reverses Boolean order (false < true). Example:
                // item1 has a format and item2 has NONE, so false.compareTo(true) is negative and
                // item1 leads.
                Boolean hasFormat2 = !Objects2.equal(f2, unknown);
                return ((Comparable) hasFormat2).compareTo(!Objects2.equal(item1.ebookFormat, unknown));
            }
            case 20: {
                ZipEntry z2a = (ZipEntry) obj;
                ZipEntry z3a = (ZipEntry) obj2;

                // Mode 20 orders zip entries by entry name.
                return CompareUtils.compareValues(z2a.getName(), z3a.getName());
            }
            case 21: {
                Weighted wt1 = (Weighted) obj;
                Weighted wt2 = (Weighted) obj2;

                // Mode 21 sorts by value descending by comparing wt2 against wt1.
                return Integer.valueOf(wt2.value).compareTo(wt1.value);
            }
            case 22: {
                IndexedVariable sv1 = (IndexedVariable) obj;
                IndexedVariable sv2 = (IndexedVariable) obj2;

                // Mode 22 returns the id difference, so lower ids sort first.
                return sv1.id - sv2.id;
            }
            case 23: {
                MergedLink ml1 = (MergedLink) obj;
                MergedLink ml2 = (MergedLink) obj2;

                // Modes 23 to 26 and 28 lowercase both strings with Locale.ROOT, so case is
                // ignored and the result does not change with the device's default locale; "Beta"
                // and "beta" tie.
                Comparable c = ml1.name.toLowerCase(Locale.ROOT);
                String t2 = ml2.name.toLowerCase(Locale.ROOT);
                return c.compareTo(t2);
            }
            case 24: {
                CandidateMatch cm1 = (CandidateMatch) obj;
                CandidateMatch cm2 = (CandidateMatch) obj2;

                Comparable cc = cm1.title.toLowerCase(Locale.ROOT);
                String t = cm2.title.toLowerCase(Locale.ROOT);
                return cc.compareTo(t);
            }
            case 25: {
                SyncedPair sp1 = (SyncedPair) obj;
                SyncedPair sp2 = (SyncedPair) obj2;

                Comparable c2 = sp1.name.toLowerCase(Locale.ROOT);
                String t2a = sp2.name.toLowerCase(Locale.ROOT);
                return c2.compareTo(t2a);
            }
            case 26: {
                LinkMatch lm1 = (LinkMatch) obj;
                LinkMatch lm2 = (LinkMatch) obj2;

                Comparable lbl1 = lm1.label.toLowerCase(Locale.ROOT);
                String lbl2 = lm2.label.toLowerCase(Locale.ROOT);
                return lbl1.compareTo(lbl2);
            }
            case 27: {
                CandidateRecord cr1 = (CandidateRecord) obj;
                CandidateRecord cr2 = (CandidateRecord) obj2;

                // Mode 27 sorts by score descending. Double.compareTo ranks NaN above all values,
                // so a NaN score sorts ahead of every number here.
                return Double.valueOf(cr2.score).compareTo(cr1.score);
            }
            case 28: {
                SourceBook sb1 = (SourceBook) obj;
                SourceBook sb2 = (SourceBook) obj2;

                Comparable nm1 = sb1.title.toLowerCase(Locale.ROOT);
                String nm2 = sb2.title.toLowerCase(Locale.ROOT);
                return nm1.compareTo(nm2);
            }
            default: {
                Map.Entry e1 = (Map.Entry) obj;
                Map.Entry e2 = (Map.Entry) obj2;

                // Every other mode, including negative ones, treats both arguments as Map entries
                // keyed by Integer; any other key type throws ClassCastException.
                Integer key1 = (Integer) e1.getKey();
                Integer key2 = (Integer) e2.getKey();
                return CompareUtils.compareValues(key1, key2);
            }
        }
    }
}
