/*
 * Stateless marker value: every instance equals every other, has one fixed hash code and prints
 * one fixed label.
 */
package unnamed;

public final class NotEditablePrimary {
	@Override
	public final boolean equals(Object other) {
		if (!(other instanceof NotEditablePrimary)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return 1790663445;
	}

	@Override
	public final String toString() {
		return "PrimaryNotEditable";
	}
}
