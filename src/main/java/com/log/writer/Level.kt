package com.log.writer

/**
 * Log levels as LogFormatter prints them: 0 [V] ... 5 [A].
 */
enum class Level(val level: Int) {
    VERBOSE(0),
    DEBUG(1),
    INFO(2),
    WARN(3),
    ERROR(4),
    ASSERT(5)
}
