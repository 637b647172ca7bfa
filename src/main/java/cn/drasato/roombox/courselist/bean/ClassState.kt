/*
 * Four values: Before, During, After, and Unknown for anything else.
 */
package cn.drasato.roombox.courselist.bean

/**
 *Describe:上课的时间的状态
 */


enum class ClassState {
    Before, During, After, Unknown
}
