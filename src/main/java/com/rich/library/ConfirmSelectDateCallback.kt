package com.rich.library

/**
 * What the selector reports when its buttons are pressed.
 */
abstract class ConfirmSelectDateCallback {
    /** A single date was confirmed. */
    abstract fun onDateConfirmed(timeEntity: DayTimeEntity)

    /** A range was confirmed; an end that was never chosen has day == 0. */
    abstract fun onRangeConfirmed(startTimeEntity: DayTimeEntity, endTimeEntity: DayTimeEntity)

    /** The selection was cleared; both texts are empty. */
    abstract fun onCleared(first: String?, second: String?)
}
