package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Kotlin's function reference to a view model's no-argument method (`player::togglePlayPause`),
 * written from AudiobookPlayerLambda: (arity, receiver, owner, name, signature, flags, kind); invoke
 * calls MediaPlayerViewModel's method of that name. The kind only tells the call sites apart.
 */
public final class NoArgMethodRef extends FunctionReferenceImpl implements NoArgFunction {
    /**
     * invoke never reads kind; it dispatches on the reference's name.
     */
    public final int kind;

    public NoArgMethodRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The receiver has to be a MediaPlayerViewModel, or the cast throws ClassCastException.
        MediaPlayerViewModel player = (MediaPlayerViewModel) this.receiver;
        switch (getName()) {
            case "togglePlayPause":
                player.togglePlayPause();
                break;
            case "rewind":
                player.rewind();
                break;
            case "forward":
                player.forward();
                break;
            case "previousChapter":
                player.previousChapter();
                break;
            case "nextChapter":
                player.nextChapter();
                break;
            case "cancelSleepTimer":
                player.cancelSleepTimer();
                break;
            default:
                // A name with no case fails when it is called, so a new reference needs a case
                // here too.
                throw new IllegalStateException(getName());
        }
        // Always returns Unit, as a Function0 over a Unit method must.
        return Unit.INSTANCE;
    }
}
