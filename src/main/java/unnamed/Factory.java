package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

/** androidx.lifecycle's creation extras under ReadAloudUi's name: EMPTY is CreationExtras.Empty. */
public final class Factory {
    /**
     * One shared instance over CreationExtras.Empty, for callers that have no extras to pass.
     */
    public static final Factory EMPTY = new Factory(CreationExtras.Empty.INSTANCE);

    public final CreationExtras extras;

    public Factory(CreationExtras extras) {
        this.extras = extras;
    }
}
