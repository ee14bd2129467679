package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;

/**
 * A type table of Kotlin metadata (kotlin-reflect's ProtoBuf.TypeTable) as MessageBuilder's other
 * kinds build it: items are the types (the library's ProtoBuf.Type), lastValue the index of the first
 * nullable one (bit 1 of bitField when set; -1 by default). Read from input with the library's parser.
 */
public class SecondMessage implements MetadataMessage {
    /**
     * Built with no builder, so it has no types, no unknown fields and firstNullable -1.
     */
    public static final SecondMessage DEFAULT_INSTANCE = new SecondMessage((MessageBuilder) null);

    public int bitField;
    public int lastValue = -1;
    /**
     * EMPTY_LIST is immutable; items is only ever replaced, never added to.
     */
    public List items = Collections.EMPTY_LIST;
    public ByteString unknownFields = ByteString.EMPTY;

    public SecondMessage(MessageBuilder builder) {
        if (builder != null) {
            this.unknownFields = builder.unknownFields;
        }
    }

    public SecondMessage(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        // parsePartialFrom does not check required fields; isInitialized checks them afterwards.
        ProtoBuf.TypeTable read = ProtoBuf.TypeTable.PARSER.parsePartialFrom(input, registry);
        this.items = read.getTypeList();
        // bitField 1 records that firstNullable was present, so an absent value stays distinct
        // from a read one.
        if (read.hasFirstNullable()) {
            this.bitField = 1;
            this.lastValue = read.getFirstNullable();
        }
    }

    @Override
    public boolean isInitialized() {
        // Every type must be initialized; an empty table counts as initialized.
        for (Object type : items) {
            if (!((ProtoBuf.Type) type).isInitialized()) {
                return false;
            }
        }
        return true;
    }
}
