package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Kotlin's function reference to a view model's no-argument method (`viewModel::onDownloadAudiobook`),
 * written from BookDetailsContentLambda: (arity, receiver, owner, name, signature, flags, kind);
 * invoke calls the named method of BookDetailViewModel. The kind only tells the call sites apart.
 */
public final class ViewModelMethodReference extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    public ViewModelMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        // Reference equality compares arity, name, signature, owner, receiver and flags, not kind,
        // so two call sites with equal arguments compare equal.
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The receiver must be a BookDetailViewModel, or this throws ClassCastException.
        BookDetailViewModel viewModel = (BookDetailViewModel) this.receiver;
        // The method is chosen by the reference's name, never by kind.
        switch (getName()) {
            case "onDownloadReadaloud":
                viewModel.onDownloadReadaloud();
                break;
            case "onRemoveReadaloud":
                viewModel.onRemoveReadaloud();
                break;
            case "onDownloadAudiobook":
                viewModel.onDownloadAudiobook();
                break;
            case "onRemoveAudiobook":
                viewModel.onRemoveAudiobook();
                break;
            default:
                // An unknown name throws with that name rather than doing nothing.
                throw new IllegalStateException(getName());
        }
        return Unit.INSTANCE;
    }
}
