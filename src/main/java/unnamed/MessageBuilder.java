/*
 * Implements a protobuf-lite builder for two message types chosen by kind: 0 builds
 * AnnotationMessage, and any other kind builds SecondMessage. Each message holds an items list and
 * an optional lastValue. Parsing, merging, cloning and building all route through the
 * kind-specific buildPartial and mergeFrom methods. bitField records both whether lastValue is set
 * and whether items is a private mutable copy. The two kinds use these bits in opposite roles, so
 * code that reads bitField must check kind first.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;

public final class MessageBuilder extends AbstractMessageBuilder implements MessageOrBuilder {

    public final int kind;
    /**
     * For kind 0, bit 1 means lastValue is set and bit 2 means items is a mutable copy owned by
     * this builder. For other kinds the two meanings swap.
     */
    public int bitField;
    /**
     * Copied into the built message whether or not its presence bit is set; only the bit tells
     * readers it was set.
     */
    public int lastValue;
    public List items;

    public MessageBuilder(int kind) {
        super();
        this.kind = kind;
    }

    /**
     * The plain constructor leaves items unset, so its callers must assign it, as clone does for
     * kind 0. This factory fills in an empty list and -1 for kind 1.
     */
    public static MessageBuilder create() {
        MessageBuilder builder = new MessageBuilder(1);
        builder.items = Collections.EMPTY_LIST;
        builder.lastValue = -1;
        return builder;
    }

    @Override
    public final MetadataMessage build() {
        switch (kind) {
            case 0:
                AnnotationMessage firstMessage = buildPartialFirst();
                if (!firstMessage.isInitialized()) {
                    throw new UninitializedMessageException();
                }
                return firstMessage;
            default:
                SecondMessage secondMessage = buildPartialSecond();
                if (!secondMessage.isInitialized()) {
                    throw new UninitializedMessageException();
                }
                return secondMessage;
        }
    }

    @Override
    public final Object clone() {
        switch (kind) {
            case 0:
                MessageBuilder firstClone = new MessageBuilder(0);
                firstClone.items = Collections.EMPTY_LIST;
                firstClone.mergeFromFirst(buildPartialFirst());
                return firstClone;
            default:
                MessageBuilder secondClone = create();
                secondClone.mergeFromSecond(buildPartialSecond());
                return secondClone;
        }
    }

    @Override
    public final AbstractMessageBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite registry)
            throws IOException {
        switch (kind) {
            case 0:
                AnnotationMessage firstMessage = null;
                try {
                    try {
                        firstMessage = (AnnotationMessage) AnnotationMessage.PARSER.parsePartialFrom(input, registry);
                    } catch (InvalidProtocolBufferException e) {
                        firstMessage = (AnnotationMessage) e.getUnfinishedMessage();
                        throw e;
                    }
                } finally {
                    if (firstMessage != null) {
                        mergeFromFirst(firstMessage);
                    }
                }
                return this;
            default:
                SecondMessage secondMessage = null;
                try {
                    try {
                        secondMessage = new SecondMessage(input, registry);
                    } catch (InvalidProtocolBufferException e2) {
                        secondMessage = (SecondMessage) e2.getUnfinishedMessage();
                        throw e2;
                    }
                } finally {
                    if (secondMessage != null) {
                        mergeFromSecond(secondMessage);
                    }
                }
                return this;
        }
    }

    @Override
    public final AbstractMessageBuilder mergeFromMessage(MessageLite message) {
        switch (kind) {
            case 0:
                mergeFromFirst((AnnotationMessage) message);
                return this;
            default:
                mergeFromSecond((SecondMessage) message);
                return this;
        }
    }

    /**
     * Moves the lastValue presence bit into the message's bit 1. The list is then wrapped as
     * unmodifiable and bit 2 is cleared, so the builder and message can share it and the next
     * append in mergeFromFirst copies it first.
     */
    public AnnotationMessage buildPartialFirst() {
        AnnotationMessage message = new AnnotationMessage(this);
        int from_bitField = bitField;
        int to_bitField = 0;
        if ((from_bitField & 1) == 1) {
            to_bitField |= 1;
        }
        message.lastValue = lastValue;
        if ((bitField & 2) == 2) {
            items = Collections.unmodifiableList(items);
            bitField &= ~2;
        }
        message.items = items;
        message.bitField = to_bitField;
        return message;
    }

    /**
     * Same freezing as buildPartialFirst, with this kind's bit layout: bit 1 marks a mutable items
     * list, and bit 2 marks lastValue and becomes the message's bit 1.
     */
    public SecondMessage buildPartialSecond() {
        SecondMessage message = new SecondMessage(this);
        int from_bitField = bitField;
        int to_bitField = 0;
        if ((from_bitField & 1) == 1) {
            items = Collections.unmodifiableList(items);
            bitField &= ~1;
        }
        message.items = items;
        if ((from_bitField & 2) == 2) {
            to_bitField |= 1;
        }
        message.lastValue = lastValue;
        message.bitField = to_bitField;
        return message;
    }

    /**
     * Merging the default instance does nothing, and lastValue is overwritten only when the other
     * message has it. Example: if this builder holds a shared [a] and the other holds [b], items
     * becomes a new ArrayList [a], bit 2 is set, and the result is [a, b]. If this builder is
     * empty, it adopts the other list without copying and clears bit 2.
     */
    public void mergeFromFirst(AnnotationMessage other) {
        if (other == AnnotationMessage.DEFAULT_INSTANCE) {
            return;
        }
        if ((other.bitField & 1) == 1) {
            bitField |= 1;
            lastValue = other.lastValue;
        }
        if (!other.items.isEmpty()) {
            if (items.isEmpty()) {
                items = other.items;
                bitField &= ~2;
            } else {
                if ((bitField & 2) != 2) {
                    items = new ArrayList(items);
                    bitField |= 2;
                }
                items.addAll(other.items);
            }
        }
        unknownFields = unknownFields.concat(other.unknownFields);
    }

    /**
     * Mirrors mergeFromFirst with this kind's bits: bit 1 guards the items copy and bit 2 records
     * lastValue.
     */
    public void mergeFromSecond(SecondMessage other) {
        if (other == SecondMessage.DEFAULT_INSTANCE) {
            return;
        }
        if (!other.items.isEmpty()) {
            if (items.isEmpty()) {
                items = other.items;
                bitField &= ~1;
            } else {
                if ((bitField & 1) != 1) {
                    items = new ArrayList(items);
                    bitField |= 1;
                }
                items.addAll(other.items);
            }
        }
        if ((other.bitField & 1) == 1) {
            bitField |= 2;
            lastValue = other.lastValue;
        }
        unknownFields = unknownFields.concat(other.unknownFields);
    }
}
