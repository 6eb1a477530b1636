package app.result

/**
 * Outcome of a branch: SuccessResult carries a value, EmptyResult (also named Otherwise) stands
 * for the other case.
 */
sealed class FlowResult<out T>

class SuccessResult<out T>(val data: T) : FlowResult<T>() {
    val value: T
        get() = data
}

object EmptyResult : FlowResult<Nothing>()

typealias Otherwise = EmptyResult
