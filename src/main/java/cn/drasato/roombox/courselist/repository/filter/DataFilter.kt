/*
 * One step of a FilterChain: it takes a list and returns the items it keeps.
 */
package cn.drasato.roombox.courselist.repository.filter

interface DataFilter<T> {

    fun filterAvailableData(originalList: List<T>) : List<T>

}
