package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Kotlin's function reference to a view model's one-argument method (`player::seekTo`), written
 * from AudiobookPlayerLambda: (arity, receiver, owner, name, signature, flags, kind); invoke calls
 * MediaPlayerViewModel's method of that name. The kind only tells the call sites apart.
 */
public final class UnaryMethodRef extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public UnaryMethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        MediaPlayerViewModel player = (MediaPlayerViewModel) this.receiver;
        switch (getName()) {
            case "seekTo":
                player.seekTo(((Number) argument).doubleValue());
                break;
            case "setSpeed":
                player.setSpeed(((Number) argument).floatValue());
                break;
            case "setSleepTimer":
                player.setSleepTimer((SleepTimer) argument);
                break;
            default:
                throw new IllegalStateException(getName());
        }
        return Unit.INSTANCE;
    }
}
