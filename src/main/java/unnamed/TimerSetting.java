package unnamed;

/** The player's sleep timer setting under the name the player screen gives it: SleepTimer (off, a duration, the chapter's end) is one. */
public interface TimerSetting {
}
