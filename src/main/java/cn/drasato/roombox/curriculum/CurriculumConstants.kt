/*
 * Holds one mutable top-level Long that starts at zero and is shared across the package.
 */
package cn.drasato.roombox.curriculum

var service_time_diff = 0L
