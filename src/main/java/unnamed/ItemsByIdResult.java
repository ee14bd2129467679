/*
 * Success case of ItemsByIdState that wraps one LinkedHashMap. equals, hashCode and toString all
 * delegate to that map, so two results holding equal maps are equal and hash alike.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ItemsByIdResult extends ItemsByIdState {

    public final LinkedHashMap byItemId;

    public ItemsByIdResult(LinkedHashMap byItemId) {
        this.byItemId = byItemId;
    }

    @Override
    public final boolean equals(Object object) {
        // The same instance matches at once; otherwise only another ItemsByIdResult with an equal
        // map matches, and LinkedHashMap equality ignores insertion order.
        if (this != object) {
            if (!(object instanceof ItemsByIdResult)) {
                return false;
            }
            ItemsByIdResult itemsByIdResult = (ItemsByIdResult) object;
            if (!this.byItemId.equals(itemsByIdResult.byItemId)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.byItemId.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(byItemId=" + this.byItemId + ")";
    }
}
