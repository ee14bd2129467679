package unnamed;

import org.readium.r2.shared.publication.Locator;

public final class KindDispatchingCollector implements pd2 {
    public final il2 action;
    public final int kind;

    public KindDispatchingCollector(int kind, il2 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override // unnamed.pd2
    public Object emit(Object obj, n31 continuation) {
        // Kind 0 expects StateUpdate and any other kind expects Locator. A value of the other type
        // throws ClassCastException.
        switch (this.kind) {
            case 0:
                this.action.invoke((StateUpdate) obj);
                return ek7.a;
            default:
                this.action.invoke((Locator) obj);
                return ek7.a;
        }
    }
}
