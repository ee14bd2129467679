package unnamed;

import java.io.IOException;
import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;

/**
 * kotlin-reflect's protobuf GeneratedMessageLite.Builder as MessageBuilder extends it: the unknown
 * fields carried over, building, copying and merging from input or from a message.
 */
public abstract class AbstractMessageBuilder {
    /**
     * It starts as the empty ByteString, so a builder that parsed no unknown fields carries
     * nothing over.
     */
    public ByteString unknownFields = ByteString.EMPTY;

    public abstract MetadataMessage build();

    @Override
    public abstract Object clone();

    public abstract AbstractMessageBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite registry) throws IOException;

    public abstract AbstractMessageBuilder mergeFromMessage(MessageLite message);
}
