/*
 * Immutable value that ties a text bullet to an indentation level and a start position. equals
 * compares all three fields in order, and hashCode folds them together with multiplier 31.
 * toString reports under the label BulletSpanWithLevel, for example BulletSpanWithLevel(bullet=…,
 * indentationLevel=2, start=5).
 */
package unnamed;

import androidx.compose.ui.text.Bullet;

/**
 * Holds a bullet together with its indentation level and start position.
 */
public final class BulletLevel {
    public final Bullet bullet;
    public final int indentationLevel;
    public final int start;

    public BulletLevel(Bullet bullet, int indentationLevel, int start) {
        this.bullet = bullet;
        this.indentationLevel = indentationLevel;
        this.start = start;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BulletLevel)) {
            return false;
        }
        BulletLevel other2 = (BulletLevel) other;
        // Objects2.areEqual is used so that two null bullets still compare equal here.
        if (!Objects2.areEqual(this.bullet, other2.bullet)) {
            return false;
        }
        if (this.indentationLevel != other2.indentationLevel) {
            return false;
        }
        // The start position is checked last, only after the bullet and the level already match.
        return this.start == other2.start;
    }

    @Override
    public final int hashCode() {
        // Throws if bullet is null, even though equals tolerates a null through Objects2.areEqual.
        int a = bullet.hashCode() * 31;
        int a2 = HashUtils.mixInt(this.indentationLevel, a, 31);
        return Integer.hashCode(this.start) + a2;
    }

    @Override
    public final String toString() {
        return HashUtils.appendIntChar(new StringBuilder("BulletSpanWithLevel(bullet=").append(bullet)
                .append(", indentationLevel=").append(indentationLevel)
                .append(", start="), start, ')');
    }
}
