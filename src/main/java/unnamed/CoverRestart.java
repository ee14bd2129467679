/*
 * Re-runs ReadaloudUtils.CoverImage for the captured URL and token whenever Compose restarts that
 * composable's scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** CoverImage's restart (kind 11). */
public final class CoverRestart implements Function2<Composer, Integer, Unit> {
    private final String url;
    private final String token;
    private final int changed;
    private final int kind;

    public CoverRestart(String url, String token, int changed, int kind) {
        this.url = url;
        this.token = token;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Bit 1 makes the restarted call recompose even when url and token are unchanged.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ReadaloudUtils.CoverImage(url, token, composer, flags);
        return Unit.INSTANCE;
    }
}
