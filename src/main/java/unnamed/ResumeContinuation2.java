/*
 * Coroutine continuation that resumes ItemsApi.removeBook. It keeps the key, iterator and value
 * alive across suspension points, along with the state label.
 */
package unnamed;

import java.util.Iterator;

public final class ResumeContinuation2 extends Continuation2 {
    public String key;
    public Iterator iterator;
    public Object value;
    public int label;
    public final ItemsApi repository;

    public ResumeContinuation2(ItemsApi libraryRepository, Continuation2 completion) {
        super(completion);
        this.repository = libraryRepository;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Setting the sign bit of label marks this call as a resumption, so removeBook continues
        // with this continuation rather than making a new one.
        this.label |= Integer.MIN_VALUE;
        return this.repository.removeBook(null, this);
    }
}
