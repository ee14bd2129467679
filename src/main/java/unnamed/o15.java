package unnamed;

/** Stand-in for the disposable that LifecycleObserverAdapter's kind 2 is given and does not keep. */
public interface o15 {
}
