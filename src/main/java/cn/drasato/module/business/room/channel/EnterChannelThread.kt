/*
 * Drains a cache of entry messages supplied by an IAudienceEnter listener: beforeLoop fetches the
 * list once, then each runInLoopThread pass waits TAKE_INTERVAL ms, moves up to TAKE_SIZE entries
 * into addList and hands them to showMessage. The listener is held weakly, so the thread does no
 * work if the listener is gone before beforeLoop. takeMessage edits whatever list getCacheList
 * returned.
 */
package cn.drasato.module.business.room.channel

import cn.drasato.module.business.utils.AbsLoopThread
import cn.drasato.module.business.utils.XRLog
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 进入通道线程
 */
class EnterChannelThread() : AbsLoopThread() {

    interface IAudienceEnter {
        /**
         * 从缓存中显示获取到的进入消息
         */
        fun showMessage(takeMsgList: MutableList<String>)

        /**
         * 获取缓存数据
         */
        fun getCacheList(): MutableList<String>
    }

    companion object {

        const val TAG = "AudienceEnterThread"

        // 时间间隔(毫秒)
        const val TAKE_INTERVAL = 1000 * 3

        // 取值大小:每次取一条
        const val TAKE_SIZE = 1
    }

    /**
     * 在这里存放获取到的数据
     */
    private var mCacheList: MutableList<String>? = null

    /**
     * Reused on every pass and cleared at the start of takeMessage, so a showMessage receiver that
     * keeps the list must copy it first.
     */
    private val addList: MutableList<String> = arrayListOf()

    /**
     * 可删除的拷贝队列
     */
    private val deleteList = CopyOnWriteArrayList<String>()

    private var mWeakReference: WeakReference<IAudienceEnter>? = null


    /**
     * The listener is wrapped in a WeakReference so this thread does not keep it alive; if it has
     * been collected, mCacheList stays null and each pass returns at once.
     */
    constructor(name: String, iAudienceEnter: IAudienceEnter) : this() {
        mWeakReference = WeakReference(iAudienceEnter)
    }

    /**
     * 执行循环之前的操作
     */
    override fun beforeLoop() {
        super.beforeLoop()
        mWeakReference?.get()?.let {
            mCacheList = it.getCacheList()
        }
    }

    /**
     * 执行循环内容
     */
    override fun runInLoopThread() {
        // A null or empty cache returns without sleeping or calling showMessage.
        mCacheList ?: return
        if (mCacheList!!.isEmpty()) return
        Thread.sleep(TAKE_INTERVAL.toLong())
        takeMessage()
        mWeakReference?.get()?.showMessage(addList)
    }

    /**
     * 拷贝数据
     */
    private fun takeMessage() {
        addList.clear()
        if (!mCacheList.isNullOrEmpty()) {
            // With one entry or none, everything is moved and the cache is emptied.
            if (mCacheList!!.size <= TAKE_SIZE) {
                addList.addAll(mCacheList!!)
                mCacheList?.clear()
                return
            } else {
                // With cache [a, b, c] and TAKE_SIZE 1, deleteList becomes [b, c], addList gets
                // [a], and the cache is refilled with [b, c]. This keeps the order of the
                // remaining entries.
                deleteList.clear()
                deleteList.addAll(mCacheList!!)
                val iterator = deleteList.iterator()
                for (i in 0 until TAKE_SIZE) {
                    iterator.next()
                    iterator.remove()
                    addList.add(mCacheList!![i])
                }
                mCacheList!!.clear()
                mCacheList?.addAll(deleteList)
            }
        }
    }

    /**
     * Empties the cache when the loop finishes, and logs the message only if an exception is
     * given.
     */
    override fun loopFinish(e: java.lang.Exception?) {
        mCacheList?.clear()
        e?.let {
            XRLog.i(TAG, "通道线程结束：${it.message}")
        }
    }


}
