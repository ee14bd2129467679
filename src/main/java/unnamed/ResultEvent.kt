package unnamed

/*
 * The outcome of a request that DownloadCoroutine's kind 2 hands on, in no file; written from that
 * caller: dismissed (it calls the dismiss callback), a value pair (it calls the value callback with
 * both) or failed (it sets the failed flag). ResultListener2 receives the same event.
 */
sealed interface ResultEvent

/**
 * Carries no data, so one instance serves every dismissal.
 */
object DismissEvent : ResultEvent

/**
 * Either value may be null.
 */
class ValueEvent(@JvmField val first: Any?, @JvmField val second: Any?) : ResultEvent

/**
 * Carries no data, so one instance serves every failure.
 */
object FailEvent : ResultEvent
