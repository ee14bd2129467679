/*
 * Holds a ClassName; toString prints the simple class name with it, and describe quotes the type
 * name reached through ClassInfo.of on its name.
 */
package unnamed;

public final class ClassLabel implements Describable {
	public final ClassName descriptor;

	public ClassLabel(ClassName descriptor, ClassOrigin info, ClassContext context) {
		this.descriptor = descriptor;
	}

	@Override
	public String toString() {
		return this.getClass().getSimpleName() + ": " + descriptor;
	}

	@Override
	public String describe() {
		return "Class '" + ClassInfo.of(this.descriptor.name).descriptor().type.name + '\'';
	}
}
