/*
 * Adds one character sequence to a shared join state's builder, putting the separator first unless
 * the state's started flag is still true.
 */
package unnamed;

import java.util.function.BiConsumer;
import org.jsoup.helper.Validate;

public final class JoinAccumulator implements BiConsumer {
    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        JoinState joinState = (JoinState) obj;
        CharSequence charSequence = (CharSequence) obj2;
        Validate.notNull(joinState.builder);
        if (!joinState.started) {
            joinState.builder.append(joinState.separator);
        }
        joinState.builder.append((Object) charSequence);
        // Clearing the flag makes every later element get a separator, so only the first one is
        // appended bare.
        joinState.started = false;
    }
}
