/*
 * Holds a settings value that must be assigned before its first read.
 */
package unnamed

internal class SettingsHolder : SettingsBase() {
    lateinit var settings: SettingsData
}
