package org.readium.r2.navigator.preferences

/*
 * Part of the Readium stand-in (Readium is not served here): the default mappings of a mapped
 * preference, under the short names the app's merged lambda (DispatchFunction2 kinds 11 to 17)
 * calls. Each default mapping hands its value on unchanged.
 */

fun b(value: Any?): Any? = value

fun c(value: Any?): Any? = value

fun g(value: Any?): Any? = value

fun i(value: Any?): Any? = value

fun j(value: Any?): Any? = value

fun k(value: Comparable<*>?): Any? = value

fun l(value: Comparable<*>?): Any? = value
