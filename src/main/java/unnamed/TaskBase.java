package unnamed;

/** Stand-in for the library task base that CallbackTask and AbstractSeekTask extend: built with its host, runs execute(). */
public abstract class TaskBase {
    public final TaskHost host;

    public TaskBase() {
        // The no-argument form leaves host null.
        this(null);
    }

    public TaskBase(TaskHost host) {
        this.host = host;
    }

    public abstract void execute();
}
