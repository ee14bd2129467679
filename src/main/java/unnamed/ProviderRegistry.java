/*
 * Builds at class load the list of coroutine exception handlers from an iterator over a fixed
 * one-element array holding an AndroidExceptionPreHandler, copied into a List through a Kotlin
 * sequence.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;

public abstract class ProviderRegistry {
    public static final List providers;

    static {
        Iterator iterator;

        // Fixed provider list; a failure to build it is reported as a service configuration error.
        try {
            iterator = Arrays.asList(new CoroutineExceptionHandler[]{new AndroidExceptionPreHandler()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }

        // toList drains the iterator once, so providers holds exactly one handler.
        providers = SequencesKt.toList(SequencesKt.asSequence(iterator));
    }
}
