package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/**
 * kotlinx-serialization's Json(builderAction) under the files' name `Delay.create`: the builder
 * lambda switches flags on a {@link FlagHolder} (the files' JsonBuilder), which are then set on the
 * library's builder; `enabled` is ignoreUnknownKeys.
 */
public final class Delay {
    private Delay() {
    }

    public static Json create(Function1 builderAction) {
        FlagHolder flags = new FlagHolder();
        builderAction.invoke(flags);
        return JsonKt.Json(Json.Default, builder -> {
            builder.setIgnoreUnknownKeys(flags.enabled);
            return Unit.INSTANCE;
        });
    }
}
