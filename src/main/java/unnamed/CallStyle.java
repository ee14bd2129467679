/*
 * Lists two call styles: by name and by position.
 */
package unnamed;

public enum CallStyle {
  CALL_BY_NAME,
  POSITIONAL_CALL,
}
