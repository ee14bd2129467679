package unnamed;

import java.io.IOException;
import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream;

/** kotlin-reflect's protobuf CodedInputStream under the name RepeatedBytesMessage reads from; input is the served one. */
public final class CodedInput {
    public final CodedInputStream input;

    public CodedInput(CodedInputStream input) {
        this.input = input;
    }

    public int readTag() throws IOException {
        // Returns 0 at the end of input, so a read loop ends on a zero tag.
        return input.readTag();
    }

    public LiteralBytes readBytes() throws IOException {
        return new LiteralBytes(input.readBytes());
    }

    /** Skips the field of the tag, copying it to the output; false at an end-group tag. */
    public boolean skipField(int tag, CodedOutput output) throws IOException {
        // An unknown field is copied to output rather than dropped, so writing the message back
        // keeps it.
        return input.skipField(tag, output.output);
    }
}
