package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * The onDispose result of DispatchLambda3's DisposableEffect cases (6, 7 and the default; kinds 3,
 * 4 and 9): disposing it disposes what the effect captured.
 */
public final class DisposeLambda implements DisposableEffectResult {
    public final int kind;
    public final DisposableEffectResult captured;

    public DisposeLambda(int kind, DisposableEffectResult captured) {
        // kind only names the case; dispose behaves the same for every kind.
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public void dispose() {
        captured.dispose();
    }
}
