package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface FutureSource extends Future {
  // Registers a listener that is run on the given executor.
  void addListener(Runnable listener, Executor executor);
}
