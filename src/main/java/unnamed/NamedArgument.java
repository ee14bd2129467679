package unnamed;

import androidx.navigation.NamedNavArgument;

/** A route argument as the route table lists it: navigation's NamedNavArgument (final), held. */
public final class NamedArgument {

    /**
     * Kept whole so that NavGraph can unwrap it into the library's argument list.
     */
    public final NamedNavArgument argument;

    public NamedArgument(NamedNavArgument argument) {
        this.argument = argument;
    }
}
