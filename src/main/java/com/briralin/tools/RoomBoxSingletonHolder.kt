package com.briralin.tools

/**
 * Builds one instance per argument with [creator] and hands the same one back afterwards.
 */
open class RoomBoxSingletonHolder<out T, in A>(private val creator: (A) -> T) {

    private val instances = HashMap<Any?, Any?>()

    @Suppress("UNCHECKED_CAST")
    fun getInstance(arg: A): T {
        synchronized(this) {
            if (instances.containsKey(arg)) {
                return instances[arg] as T
            }
            val created = creator(arg)
            instances[arg] = created
            return created
        }
    }
}
