package unnamed

/**
 * ProviderFactory index 32: one of the screens' no-argument singletons. No file holds it and no
 * compiled caller reads it.
 */
class ReaderSession
