package com.rich.library

/**
 * One day of the selector: a is the day of month (0 while no day is chosen), b the month from 0,
 * c the year.
 */
class DayTimeEntity(var a: Int = 0, var b: Int = 0, var c: Int = 0) {
    /** Orders days: yyyymmdd with the month from 0. */
    val key: Int
        get() = c * 10000 + b * 100 + a
}
