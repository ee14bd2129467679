package unnamed

import kotlinx.coroutines.flow.FlowCollector

/*
 * filteredEmitLambda's types, in no file: written from it. It keeps the groups of books (series for
 * variant 0, collections otherwise) of which at least one book passes the library filter, so its
 * filter is the library lists' ItemFilter and a checked book a ValueHolder.
 */

/** kotlinx's FlowCollector under its obfuscated name. */
typealias pd2<T> = FlowCollector<T>
