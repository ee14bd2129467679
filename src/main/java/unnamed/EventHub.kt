package unnamed

/**
 * ProviderFactory index 87 (index 86 hands out the same instance). No file holds it and no compiled
 * caller reads it.
 */
class EventHub
