package unnamed;

/** The image loader that a request service is built for (Coil's ImageLoader as TypedHolder kind 9 takes it; no member is read). */
public interface LoaderConfig {
}
