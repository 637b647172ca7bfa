/*
 * Mutable pair of start and end values, both defaulting to zero.
 */
package app.classroom.model

/**
 * TimeRange：时间段
 */
class TimeRange {
    var start: Long = 0
    var end: Long = 0
}
