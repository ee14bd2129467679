package unnamed;

/** Whether the running VM is an OpenJDK (the VM name says so), as Utf8 chooses its processor by. */
public final class Jvm {
    private Jvm() {}

    public static boolean isOpenJdk() {
        // The property can be absent, hence the null check; the match is case-sensitive.
        String name = System.getProperty("java.vm.name");
        return name != null && name.contains("OpenJDK");
    }
}
