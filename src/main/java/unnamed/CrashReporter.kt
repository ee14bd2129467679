package unnamed

import java.io.File

/**
 * ProviderFactory index 109, over the crash file (index 110). No file holds it and no compiled caller
 * reads it, so it only holds the file it is built from.
 */
class CrashReporter(val file: File)
