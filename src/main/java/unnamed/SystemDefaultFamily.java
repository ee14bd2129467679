package unnamed;

/** Stand-in written from its caller (SwitchLambda case 26): the platform's default family. */
public final class SystemDefaultFamily extends FontFamilySpec {
}
