/*
 * Holds one author of a book response. The three-argument constructor is for direct construction.
 * The constructor with a seen mask takes the decoded fields: it checks the required name bit and
 * sets each optional field whose bit is clear to null. equals, hashCode and toString use all three
 * fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * An author of a Storyteller book: name is required; fileAs (serial name "file_as") and role are
 * optional and default to null.
 */
public final class StorytellerAuthorResponse {
    public final String name;
    public final String fileAs;
    public final String role;

    public StorytellerAuthorResponse(String name, String fileAs, String role) {
        // getClass() on a null name throws NullPointerException, so this constructor never stores
        // a null name.
        name.getClass();
        this.name = name;
        this.fileAs = fileAs;
        this.role = role;
    }

    // Bit 0 of seen means name was read (required), bit 1 fileAs and bit 2 role.
    public StorytellerAuthorResponse(int seen, String name, String fileAs, String role) {
        // 1 is the mask of required fields. For example, seen 6 (fileAs and role read, name not)
        // makes seen & 1 zero, so a missing-field exception is thrown with the serializer's
        // descriptor.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, StorytellerAuthorResponseSerializer.INSTANCE.getDescriptor());
        }
        this.name = name;
        if ((seen & 2) == 0) {
            this.fileAs = null;
        } else {
            this.fileAs = fileAs;
        }
        if ((seen & 4) == 0) {
            this.role = null;
        } else {
            this.role = role;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StorytellerAuthorResponse)) {
            return false;
        }
        StorytellerAuthorResponse obj = (StorytellerAuthorResponse) other;
        return Intrinsics.areEqual(name, obj.name) && Intrinsics.areEqual(fileAs, obj.fileAs)
                && Intrinsics.areEqual(role, obj.role);
    }

    @Override
    public final int hashCode() {
        // A null fileAs or role adds 0. For example, an author with only a name hashes to
        // name.hashCode() * 961.
        int result = name.hashCode() * 31 + (fileAs == null ? 0 : fileAs.hashCode());
        return result * 31 + (role == null ? 0 : role.hashCode());
    }

    @Override
    public final String toString() {
        return "StorytellerAuthorResponse(name=" + name + ", fileAs=" + fileAs + ", role=" + role + ')';
    }
}
