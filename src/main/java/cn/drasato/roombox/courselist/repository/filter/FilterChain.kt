/*
 * Runs the filters in list order, feeding each one the previous output. An empty filter list
 * returns the input unchanged.
 */
package cn.drasato.roombox.courselist.repository.filter

class FilterChain<T>(private val filters: List<DataFilter<T>>) {
    fun filter(dataList: List<T>): List<T> {
        var data = dataList
        for (filter in filters) {
            data = filter.filterAvailableData(data)
        }
        return data
    }
}
