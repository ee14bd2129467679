/*
 * A composable content block invoked with an AnimatedVisibilityScope, a Composer and a changed
 * mask. On each executing composition it attaches a disposable effect keyed on the scope and
 * records the scope's state in content.states under key. It then passes a remembered
 * ItemContentScope and key to pipeline for rendering. The effect lambda stays cached until owner,
 * key or content changes.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ScopedContentLambda extends LambdaBase implements Function3 {
    public final TransitionScope owner;
    public final Object key;
    public final ContentHolder content;
    public final ContentRenderer pipeline;

    public ScopedContentLambda(TransitionScope owner, Object key, ContentHolder content, ContentRenderer pipeline) {
        super(3);
        this.owner = owner;
        this.key = key;
        this.content = content;
        this.pipeline = pipeline;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        AnimatedVisibilityScope item = (AnimatedVisibilityScope) scope;
        Composer composer = (Composer) composerArg;
        int flags = ((Number) changedArg).intValue();
        // When the caller gave no change bits for the scope, bit 8 selects an instance comparison
        // over an equality comparison; the slot then gets 4 for changed or 2 for same.
        if ((flags & 6) == 0) {
            flags |= ((flags & 8) == 0 ? composer.changed(item) : composer.changedInstance(item)) ? 4 : 2;
        }
        // Skipped only when masked bits 1 and 4 are set and bit 0 is clear; any other combination
        // runs the body.
        if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            TransitionScope owner = this.owner;
            boolean changedOwner = composer.changed(owner);
            Object key = this.key;
            boolean changedKey = changedOwner | composer.changedInstance(key);
            ContentHolder content = this.content;
            boolean changedAny = changedKey | composer.changedInstance(content);
            Object cached = composer.rememberedValue();
            Object empty = ComposerEmpty.value;
            if (changedAny || cached == empty) {
                cached = new ScopeEffectLambda(owner, key, content, 1);
                composer.updateRememberedValue(cached);
            }
            ScrollSearch.disposeEffect(item, (Function1) cached, composer);
            StateMap holder = content.states;
            item.getClass();
            // The state is stored before pipeline.render runs, so the map already holds this key's
            // entry during rendering. A repeated key overwrites the earlier state.
            holder.put(key, ((ItemScopeImpl) item).state);
            Object sink = composer.rememberedValue();
            // Created once for this slot with no keys, so the same ItemContentScope is passed on
            // every later recomposition.
            if (sink == empty) {
                sink = new ItemContentScope();
                composer.updateRememberedValue(sink);
            }
            ItemContentScope stateSink = (ItemContentScope) sink;
            pipeline.render(stateSink, key, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
