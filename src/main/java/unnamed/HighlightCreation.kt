package unnamed

/**
 * The highlight write that HighlightSyncCoroutine calls on the reader's highlight repository (the
 * HighlightCreator of the component). HighlightCreator's parameters after the CFI land in the
 * entity's columns in the order text, chapter href, colour (its names for them say otherwise),
 * which is the order this call gives them in. Nothing is written without a server.
 */
internal suspend fun HighlightCreator.createHighlightFor(
    itemId: String,
    serverId: String?,
    cfi: String,
    text: String,
    href: String,
    color: String,
): Highlight? {
    // Without a server no row is written, and the caller gets null.
    if (serverId == null) return null
    // serverId comes first here, ahead of itemId, which reverses this function's own parameter
    // order.
    return createHighlight(serverId, itemId, cfi, text, href, color)
}
