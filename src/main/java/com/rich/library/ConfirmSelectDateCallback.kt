package com.rich.library

/**
 * What the selector reports when its buttons are pressed.
 */
abstract class ConfirmSelectDateCallback {
    /** A single date was confirmed. */
    abstract fun a(timeEntity: DayTimeEntity)

    /** A range was confirmed; an end that was never chosen has a == 0. */
    abstract fun b(startTimeEntity: DayTimeEntity, endTimeEntity: DayTimeEntity)

    /** The selection was cleared; both texts are empty. */
    abstract fun c(first: String?, second: String?)
}
