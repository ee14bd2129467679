package unnamed;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkInfo;
import androidx.work.impl.utils.NetworkRequestCompat;
import java.util.Set;

/**
 * work-runtime's WorkTypeConverters under the names the WorkSpec query (DispatchLambda5) calls,
 * handing on to the served ones (the network request's converter is internal to Kotlin callers,
 * so this is Java).
 */
public final class WorkTypeConverters {
    private WorkTypeConverters() {}

    /**
     * Each int converter passes the stored column value on unchanged; a value the library does not
     * know makes it throw.
     */
    public static WorkInfo.State toState(int value) {
        return androidx.work.impl.model.WorkTypeConverters.intToState(value);
    }

    public static NetworkType toNetworkKind(int value) {
        return androidx.work.impl.model.WorkTypeConverters.intToNetworkType(value);
    }

    public static BackoffPolicy toBackoffMode(int value) {
        return androidx.work.impl.model.WorkTypeConverters.intToBackoffPolicy(value);
    }

    public static OutOfQuotaPolicy toQuotaPolicy(int value) {
        return androidx.work.impl.model.WorkTypeConverters.intToOutOfQuotaPolicy(value);
    }

    public static Set<Constraints.ContentUriTrigger> toTriggers(byte[] bytes) {
        // The bytes are the stored trigger blob; all decoding is left to the library.
        return androidx.work.impl.model.WorkTypeConverters.byteArrayToSetOfTriggers(bytes);
    }

    public static NetworkRequestCompat toNetworkRequest(byte[] bytes) {
        // The library converter is internal to Kotlin, so it is reached through its
        // module-suffixed name, which Java can call.
        return androidx.work.impl.model.WorkTypeConverters.toNetworkRequest$work_runtime_release(bytes);
    }
}
