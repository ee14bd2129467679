package org.readium.r2.navigator.input

/**
 * Stand-in for Readium's navigator input listener (Readium is not served here): what the app adds
 * to a navigator to hear taps and keys. The stand-in's navigators have no page to tap, so they
 * only keep their listeners.
 */
interface InputListener
