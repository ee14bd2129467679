package unnamed;

/** media3's AudioAttributes under the short name ListConfig gives it (its getter and setter of the audio attributes); no file reads a member of it yet. */
public interface PlayerAudioAttributes {
}
