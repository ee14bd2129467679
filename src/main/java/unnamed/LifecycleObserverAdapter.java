/*
 * Bridges lifecycle events from a LifecycleOwner to one of four targets, chosen by the constructor
 * through kind. Kind 0 maps each event to a DefaultLifecycleCallbacks method and then passes it on
 * to an optional second handler. Kind 1 acts once, on the first start. Kind 2 switches a
 * LifecycleToggle on and off and tears it down on destroy. Kind 3 runs callbacks looked up per
 * observer class. target and delegate are typed Object, and each kind casts them back, so a target
 * of the wrong kind fails with ClassCastException.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.List;

public final class LifecycleObserverAdapter implements LifecycleEventHandler {
    public final int kind;
    public final Object target;
    public final Object delegate;

    @Override
    public final void k(LifecycleOwner source, Lifecycle.Event action) {
        int localKind = this.kind;
        Object inner = this.target;
        Object adapter = this.delegate;
        switch (localKind) {
            case 0:
            {
                DefaultLifecycleCallbacks observer = (DefaultLifecycleCallbacks) inner;
                switch (action) {
                    case ON_CREATE:
                        // ON_CREATE and ON_PAUSE have no callback here, but the event still
                        // reaches the second handler below.
                        observer.getClass();
                        break;
                    case ON_START:
                        observer.j(source);
                        break;
                    case ON_RESUME:
                        observer.o(source);
                        break;
                    case ON_PAUSE:
                        observer.getClass();
                        break;
                    case ON_STOP:
                        observer.g(source);
                        break;
                    case ON_DESTROY:
                        observer.n(source);
                        break;
                    case ON_ANY:
                        // ON_ANY is only a matching key, never a real event. Reporting it returns
                        // early, so the second handler is skipped.
                        Checks.i("ON_ANY must not been send by anybody");
                        return;
                    default:
                        Fail.j();
                        return;
                }

                // The second handler is optional: the two-argument constructor may receive null.
                LifecycleEventHandler full = (LifecycleEventHandler) adapter;
                if (full != null) {
                    full.k(source, action);
                }
                return;
            }
            case 1:
            {
                // Kind 1 unbinds itself on the first ON_START and then calls d() on the FirstStartAction.
                if (action == Lifecycle.Event.ON_START) {
                    ((Lifecycle) inner).removeObserver(this);
                    ((FirstStartAction) adapter).d();
                }
                return;
            }
            case 2:
            {
                LifecycleToggle disposable = (LifecycleToggle) inner;
                switch (action) {
                    case ON_START:
                        // Only start, stop and destroy matter here; any other event is ignored.
                        disposable.g(true);
                        break;
                    case ON_STOP:
                        disposable.g(false);
                        break;
                    case ON_DESTROY:
                        disposable.e();
                        ((Lifecycle) adapter).removeObserver(this);
                        break;
                }
                return;
            }
            default:
            {
                ObserverCallbackInfo callback = (ObserverCallbackInfo) adapter;
                HashMap infos = callback.a;
                // Callbacks registered for the exact event run before those registered for ON_ANY.
                ObserverCallbackInfo.a((List) infos.get(action), source, action, inner);
                ObserverCallbackInfo.a((List) infos.get(Lifecycle.Event.ON_ANY), source, action, inner);
            }
        }
    }

    public LifecycleObserverAdapter(Lifecycle lifecycle, FirstStartAction coroutine) {
        this.kind = 1;
        this.target = lifecycle;
        this.delegate = coroutine;
    }

    /**
     * The disposable argument is not kept; only the toggle and the lifecycle are stored.
     */
    public LifecycleObserverAdapter(LifecycleToggle service, o15 disposable, Lifecycle lifecycle) {
        this.kind = 2;
        this.target = service;
        this.delegate = lifecycle;
    }

    public LifecycleObserverAdapter(DefaultLifecycleCallbacks observer, LifecycleEventHandler owner) {
        this.kind = 0;
        observer.getClass();
        this.target = observer;
        this.delegate = owner;
    }

    public LifecycleObserverAdapter(LifecycleObserverMarker adapter) {
        this.kind = 3;
        this.target = adapter;
        LifecycleCallbackCache reflections = LifecycleCallbackCache.c;
        Class cls = adapter.getClass();
        ObserverCallbackInfo info = (ObserverCallbackInfo) reflections.a.get(cls);
        // When the class is not yet in the map, reflections.a(cls, null) builds its callback info.
        this.delegate = info == null ? reflections.a(cls, null) : info;
    }
}
