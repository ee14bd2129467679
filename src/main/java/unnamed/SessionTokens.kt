package unnamed

/**
 * What FetchLambda's session steps work on (it calls it SessionSync): the signed-in servers and the
 * tokens kept for them. storeFetchedSession keeps a fetched token for the active server,
 * removeFetchedSession forgets a server.
 */
class SessionTokens(val libraryRepository: ItemsApi, val prefs: TokenProvider)
