/*
 * Resumption frame for RemoteRepository.openSession that also carries two strings, a callback and
 * a SyncSession. invokeSuspend saves the result, sets label's top bit and re-enters openSession
 * with itself.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SuspendContinuation extends Continuation2 {
    public String firstText;
    public String secondText;
    public Function2 callback;
    public SyncSession state;
    public Object result;
    public int label;
    public final RemoteRepository outer;

    public SuspendContinuation(RemoteRepository repository, Continuation2 completion) {
        super(completion);
        this.outer = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return outer.openSession(null, null, null, this);
    }
}
