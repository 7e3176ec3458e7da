package com.alnobex.distractor.shared.domain.entity

import com.google.firebase.FirebaseException

/**
 * Outcome of a repository call: a value, or the error that stopped it.
 */
sealed class ResultOf<out T> {
    data class Success<out T>(val value: T) : ResultOf<T>()
    data class Error(val error: ErrorEntity) : ResultOf<Nothing>()
}

fun <T> success(value: T): ResultOf<T> = ResultOf.Success(value)

fun error(error: ErrorEntity): ResultOf<Nothing> = ResultOf.Error(error)

sealed class ErrorEntity

/**
 * Phone sign-in failed; the cause comes from Firebase.
 */
data class PhoneError(val exception: FirebaseException) : ErrorEntity()

object GenericError : ErrorEntity()
