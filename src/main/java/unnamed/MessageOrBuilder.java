package unnamed;

/** kotlin-reflect's protobuf MessageLiteOrBuilder, as MessageBuilder implements it (a marker here). */
public interface MessageOrBuilder {
}
