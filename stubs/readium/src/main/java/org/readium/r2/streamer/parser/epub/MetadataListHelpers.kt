package org.readium.r2.streamer.parser.epub

/*
 * Part of the Readium stand-in (Readium is not served here): the metadata list helpers of the EPUB
 * parser, under the short names the app's merged lambda (DispatchFunction2 kinds 19 and 20) calls.
 * Each hands the list it is given on unchanged.
 */

fun a(values: List<*>?): Any? = values

fun b(values: List<*>?): Any? = values
