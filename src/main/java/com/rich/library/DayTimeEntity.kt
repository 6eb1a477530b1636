package com.rich.library

/**
 * One day of the selector: day is the day of month (0 while no day is chosen), month the month
 * from 0, year the year.
 */
class DayTimeEntity(var day: Int = 0, var month: Int = 0, var year: Int = 0) {
    /** Orders days: yyyymmdd with the month from 0. */
    val key: Int
        get() = year * 10000 + month * 100 + day
}
