package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of AppHelpers.renderListContent (kind 17), written from its caller:
 * recomposing the scope shows the same list content again with the same arguments.
 */
public final class RestartLambda implements Function2<Composer, Integer, Unit> {
    private final List items;
    private final String query;
    private final Function1 onClick;
    private final Flow flow;
    private final int changed;
    private final int kind;

    public RestartLambda(List items, String query, Function1 onClick, Flow flow, int changed, int kind) {
        this.items = items;
        this.query = query;
        this.onClick = onClick;
        this.flow = flow;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // The same arguments as the first call go back in, with the force bit set so the list
        // content recomposes. The call does not depend on kind.
        AppHelpers.renderListContent(items, query, onClick, flow, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
