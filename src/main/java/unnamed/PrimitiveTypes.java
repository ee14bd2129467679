package unnamed;

/**
 * One shared descriptor per Java primitive kind; compare these by identity instead of constructing
 * new ones.
 */
public abstract class PrimitiveTypes {

	public static final PrimitiveType BOOLEAN_TYPE = new PrimitiveType(PrimitiveKind.BOOLEAN);
	public static final PrimitiveType CHAR_TYPE = new PrimitiveType(PrimitiveKind.CHAR);
	public static final PrimitiveType BYTE_TYPE = new PrimitiveType(PrimitiveKind.BYTE);
	public static final PrimitiveType SHORT_TYPE = new PrimitiveType(PrimitiveKind.SHORT);
	public static final PrimitiveType INT_TYPE = new PrimitiveType(PrimitiveKind.INT);
	public static final PrimitiveType FLOAT_TYPE = new PrimitiveType(PrimitiveKind.FLOAT);
	public static final PrimitiveType LONG_TYPE = new PrimitiveType(PrimitiveKind.LONG);
	public static final PrimitiveType DOUBLE_TYPE = new PrimitiveType(PrimitiveKind.DOUBLE);

	public PrimitiveTypes() {
	}

	@Override
	public final String toString() {
		// Describes this object through the shared helper rather than a fixed string.
		return ToStringUtils.describe(this);
	}
}
