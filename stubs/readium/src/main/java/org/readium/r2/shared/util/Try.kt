package org.readium.r2.shared.util

/**
 * Stand-in for Readium's result type (Readium is not served here): a success with its value or a
 * failure with its error.
 */
sealed class Try<out S, out F> {

    class Success<out S>(val value: S) : Try<S, Nothing>()

    class Failure<out F>(val value: F) : Try<Nothing, F>()

    val isSuccess: Boolean get() = this is Success

    val isFailure: Boolean get() = this is Failure

    fun getOrNull(): S? = (this as? Success)?.value

    fun failureOrNull(): F? = (this as? Failure)?.value
}
