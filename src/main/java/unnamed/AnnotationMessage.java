package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.ByteString;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;

/**
 * An annotation of Kotlin metadata (kotlin-reflect's ProtoBuf.Annotation) in the shape MessageBuilder
 * kind 0 builds it (its file names it FirstMessage, which the build uses for the annotation's read
 * form): lastValue is the annotation class's id (bit 1 of bitField when set), items its arguments
 * (the library's ProtoBuf.Annotation.Argument). PARSER reads one with the library's parser.
 */
public class AnnotationMessage implements MetadataMessage {
    /**
     * Built without a builder, so bitField is 0 and isInitialized reports false for it.
     */
    public static final AnnotationMessage DEFAULT_INSTANCE = new AnnotationMessage(null);
    public static final Parser PARSER = new Parser();

    public int bitField;
    public int lastValue;
    public List items = Collections.EMPTY_LIST;
    public ByteString unknownFields = ByteString.EMPTY;

    /**
     * A null builder keeps ByteString.EMPTY. Otherwise the builder's unknown fields are taken.
     */
    public AnnotationMessage(MessageBuilder builder) {
        if (builder != null) {
            this.unknownFields = builder.unknownFields;
        }
    }

    @Override
    public boolean isInitialized() {
        // Bit 1 marks the required id. Without it the annotation is not initialized, whatever its
        // arguments are.
        if ((bitField & 1) != 1) {
            return false;
        }
        for (Object argument : items) {
            // Every argument must be initialized too. An empty argument list passes this check.
            if (!((ProtoBuf.Annotation.Argument) argument).isInitialized()) {
                return false;
            }
        }
        return true;
    }

    /** Reads an annotation with kotlin-reflect's own parser and takes its id and arguments. */
    public static final class Parser {
        public AnnotationMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
            ProtoBuf.Annotation read = ProtoBuf.Annotation.PARSER.parsePartialFrom(input, registry);
            AnnotationMessage message = new AnnotationMessage(null);
            // Bit 1 is set only when the id is present. Otherwise lastValue stays 0 and
            // isInitialized reports false.
            if (read.hasId()) {
                message.bitField = 1;
                message.lastValue = read.getId();
            }
            message.items = read.getArgumentList();
            return message;
        }
    }
}
