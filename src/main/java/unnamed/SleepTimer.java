package unnamed;

/**
 * The sleep timer setting of the audiobook player, as the player screen holds it; compared and
 * hashed by value.
 */
public interface SleepTimer extends TimerSetting {
}
