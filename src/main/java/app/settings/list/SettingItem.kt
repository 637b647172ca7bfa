package app.settings.list

/**
 * 列表信息
 */
data class SettingItem<out T> (val key: T , var title : String ,var imgResId : Int , var selected : Boolean)
