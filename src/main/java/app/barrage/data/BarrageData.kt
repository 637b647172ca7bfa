/*
 * Common contract for barrage data, which reports its type as an int.
 */
package app.barrage.data

interface BarrageData {
    /**
     * 弹幕数据的类型
     */
    fun getType(): Int
}
