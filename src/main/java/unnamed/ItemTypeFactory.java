/*
 * Function1 over a captured list. For every kind it reads its argument as a Number index, looks up
 * that element with List.get and returns null. Every case, including the default, runs the same
 * code, so the kind does not change the result. An index outside the list makes List.get throw
 * IndexOutOfBoundsException to the caller.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ItemTypeFactory implements Function1 {
    public final List items;
    public final int kind;

    /**
     * The list comes first and the kind second in the parameters, though kind is assigned first.
     */
    public ItemTypeFactory(List list, int i) {
        this.kind = i;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // A new kind needs no new case here, because any value not listed falls to the default,
        // which does the same work.
        switch (this.kind) {
            case 0: {
                List list = this.items;
                // intValue narrows other Number types, so a Double 2.9 reads index 2 and a Long
                // above the int range wraps. A non-Number argument fails the cast with
                // ClassCastException, and a null argument throws NullPointerException.
                int index = ((Number)obj).intValue();
                // For a list of three items, indices 0 to 2 succeed, while 3 or -1 throw
                // IndexOutOfBoundsException.
                list.get(index);
                return null;
            }
            case 1: {
                this.items.get(((Number)obj).intValue());
                return null;
            }
            case 2: {
                this.items.get(((Number)obj).intValue());
                return null;
            }
            case 3: {
                this.items.get(((Number)obj).intValue());
                return null;
            }
            case 4: {
                this.items.get(((Number)obj).intValue());
                return null;
            }
            case 5: {
                this.items.get(((Number)obj).intValue());
                return null;
            }
            case 6: {
                this.items.get(((Number)obj).intValue());
                return null;
            }
            case 7: {
                this.items.get(((Number)obj).intValue());
                return null;
            }
            case 8: {
                this.items.get(((Number)obj).intValue());
                return null;
            }
            case 9: {
                this.items.get(((Number)obj).intValue());
                return null;
            }
            case 10: {
                this.items.get(((Number)obj).intValue());
                return null;
            }
            case 11: {
                this.items.get(((Number)obj).intValue());
                return null;
            }
            case 12: {
                this.items.get(((Number)obj).intValue());
                return null;
            }
            case 13: {
                this.items.get(((Number)obj).intValue());
                return null;
            }
            case 14: {
                this.items.get(((Number)obj).intValue());
                return null;
            }
            case 15: {
                this.items.get(((Number)obj).intValue());
                return null;
            }
            case 16: {
                this.items.get(((Number)obj).intValue());
                return null;
            }
            case 17: {
                this.items.get(((Number)obj).intValue());
                return null;
            }
            case 18: {
                this.items.get(((Number)obj).intValue());
                return null;
            }
            case 19: {
                this.items.get(((Number)obj).intValue());
                return null;
            }
            // Kinds 0 to 19 and any other value all reach the same lookup.
            default: {
                this.items.get(((Number)obj).intValue());
                return null;
            }
        }
    }
}
