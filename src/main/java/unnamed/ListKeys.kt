package unnamed

/*
 * The keys of the app's list items (LambdaDispatcher cases 6 to 9 give them to lazy lists), in no
 * file: written from those callers. A book's key is its server and item id, as the search result's
 * key is.
 */

val MergedLink.key: String get() = name

val SyncedPair.key: String get() = name

/**
 * A slash joins the ids: server s1 and item i9 give the key "s1/i9".
 */
val CandidateMatch.key: String get() = "$serverId/$libraryItemId"

val SearchResult.first: String get() = serverId

val SearchResult.second: String get() = itemId
