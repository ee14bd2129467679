package unnamed;

/** The switch table of ValueKind (the compiled when over an annotation value's kind): BYTE is 1 up to ARRAY 13. */
public final class ValueKindSwitch {
    private ValueKindSwitch() {
    }

    public static final int[] $SwitchMap$unnamed$ValueKind = table();

    private static int[] table() {
        ValueKind[] kinds = ValueKind.values();
        int[] table = new int[kinds.length];
        for (int i = 0; i < kinds.length; i++) {
            // Ordinal i maps to i + 1, since the compiled switch keeps 0 for its default case.
            table[kinds[i].ordinal()] = i + 1;
        }
        return table;
    }
}
