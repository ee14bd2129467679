/*
 * Supplies task lists from a task queue's owner. Code 0 returns the primary and secondary tasks.
 * Any other code returns the optional task when includeExtra is set, and an empty list otherwise.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class ProviderLambda implements Function0 {

  public final int action;

  public final TaskQueue taskQueue;

  public ProviderLambda(TaskQueue taskQueue, int requirements) {
    this.action = requirements;
    this.taskQueue = taskQueue;
  }

  @Override
  public Object invoke() {
    switch (this.action) {
      case 0:
        Task[] tasks = new Task[2];
        tasks[0] = TaskFactory.primaryTask(this.taskQueue.owner);
        tasks[1] = TaskFactory.secondaryTask(this.taskQueue.owner);
        // The order is fixed: primary first, then secondary.
        return EmojiCallbackHolder.listOf(tasks);
      default:
        TaskQueue queue = this.taskQueue;
        if (queue.includeExtra) {
          return EmojiCallbackHolder.singletonList(TaskFactory.optionalTask(queue.owner));
        }
        return EmptyList.INSTANCE;
    }
  }
}
