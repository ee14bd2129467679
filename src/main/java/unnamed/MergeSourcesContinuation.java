/*
 * Suspension frame for BookSyncRepository.mergeSources. Its public slots (collections, iterators,
 * lists, maps, a set, strings, a CandidateRecord and a SourceBook) keep that call's locals alive
 * while it is suspended, and label records where to resume. invokeSuspend saves the resumed
 * result, sets label's sign bit, and calls mergeSources again. It passes the repository, null for
 * the three other arguments, and this frame as the continuation.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MergeSourcesContinuation extends SuspendFrame {
  public Object firstValue;
  public Object secondValue;
  public SourceBook sourceBook;
  public Collection firstCollection;
  public Collection secondCollection;
  public Collection thirdCollection;
  public Iterator firstIterator;
  public Iterator secondIterator;
  public CandidateRecord candidate;
  public Object thirdValue;
  public Object fourthValue;
  public String firstText;
  public String secondText;
  public String thirdText;
  public Collection fourthCollection;
  public Object result;
  public int label;
  public String fourthText;
  public List firstList;
  public List secondList;
  public List thirdList;
  public Set valueSet;
  public Map firstMap;
  public Map secondMap;
  public List fourthList;
  public List fifthList;
  public Collection fifthCollection;
  public Collection sixthCollection;
  public Iterator thirdIterator;
  public Collection seventhCollection;
  public final BookSyncRepository repository;

  public MergeSourcesContinuation(BookSyncRepository repository, SuspendFrame continuation) {
    super(continuation);
    this.repository = repository;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return BookSyncRepository.mergeSources(this.repository, null, null, null, this);
  }
}
