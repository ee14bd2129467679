package unnamed;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * A remembered MutableInteractionSource under the name its callers give it (StringUtils
 * .newCollector remembers a new one; NodeElement3 hands it to its node as the interaction source).
 * It hands on to compose-foundation's own implementation.
 */
public final class PrefetchKey implements MutableInteractionSource {
    /**
     * Every call below hands on to this one source, so all holders of this key share the same
     * interactions.
     */
    private final MutableInteractionSource source = InteractionSourceKt.MutableInteractionSource();

    @Override
    public Flow<Interaction> getInteractions() {
        return this.source.getInteractions();
    }

    @Override
    public Object emit(Interaction interaction, Continuation<? super Unit> continuation) {
        // Suspends until collectors can take the interaction. tryEmit instead returns false when
        // it cannot emit without suspending.
        return this.source.emit(interaction, continuation);
    }

    @Override
    public boolean tryEmit(Interaction interaction) {
        return this.source.tryEmit(interaction);
    }
}
