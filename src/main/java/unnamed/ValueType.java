package unnamed;

/** Stand-in written from IntSettingKey: a protobuf wire field type (WireFormat.FieldType), the one it names. */
public enum ValueType {
    /**
     * Its ordinal is 0, so a switch table over this enum has one entry.
     */
    INT32
}
