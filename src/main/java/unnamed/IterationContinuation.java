/*
 * Saved frame for a suspending AudiobookSync.sync. label records the resume point, and the other
 * fields keep sync's queues, visited set, iterators, current book, match lists and timestamp
 * across suspension. invokeSuspend stores the result, sets the sign bit of label and re-enters
 * sync with this frame.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class IterationContinuation extends Continuation2 {

    public int label;

    public List queue;

    public List items;

    public Set visited;

    public List pending;

    public Iterator iterator;

    public SourceBook current;

    public ExactMatches config;

    public Iterator nextIterator;

    public AudioRef scope;

    public FuzzyMatches cursor;

    public long timestamp;

    public Object result;

    public final AudiobookSync owner;

    public IterationContinuation(AudiobookSync audiobookSync, Continuation2 completion) {
        super(completion);

        this.owner = audiobookSync;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;

        return this.owner.sync(this);
    }
}
