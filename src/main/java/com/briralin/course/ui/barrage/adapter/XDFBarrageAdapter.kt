/*
 * Base adapter that hands barrage items to a view one at a time on the main thread. enqueue
 * appends a batch to the shared queue and submits a DrainRunnable to a single background thread,
 * which sends one paced message per tick. BarrageHandler, running on the main looper, removes the
 * head of the queue and reuses or inflates a view through the listener and the subclass hooks. It
 * then binds the item and returns the view through attachView. Subclasses decide the layout per
 * item and build the holders.
 */
package com.briralin.course.ui.barrage.adapter

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import app.barrage.data.BarrageData
import app.barrage.view.BarrageItemView
import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation
import com.briralin.xdf.R
import java.lang.ref.WeakReference
import java.util.LinkedList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

abstract class XDFBarrageAdapter<T : BarrageData>(mContext: Context) {

    /**
     * Records the getType() of each item for which a new holder had to be inflated.
     */
    val displayedIds = mutableSetOf<Int>()

    private val context: Context = mContext

    val queue = LinkedList<T>()

    /**
     * The handler is built lazily on the first drain, which runs on the executor thread, but it is
     * bound to the main looper.
     */
    private val mHandler: Lazy<BarrageHandler<T>> =
        lazy {
            BarrageHandler(Looper.getMainLooper(), this)
        }

    private val running = AtomicBoolean(false)

    /**
     * With a single thread, batches drain one after another, so their paced ticks never
     * interleave.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    var listener: BarrageItemView? = null

    abstract class ViewHolder<T : BarrageData>(val itemView: View) {

        internal var data: T? = null

        abstract fun bind(item: T)
    }

    // 按 20 * delayFactor 毫秒的间隔通知主线程取出弹幕，共 count + 1 次
    private inner class DrainRunnable(private val count: Int) : Runnable {

        override fun run() {

            if (count >= 0) {
                var i = 0
                while (true) {
                    mHandler.value.sendEmptyMessage(0)

                    try {
                        Thread.sleep((20 * delayFactor).toLong())
                    } catch (e: Exception) {
                    }

                    // i runs from 0 to count, so a chunk of 3 sends 4 messages; a surplus message
                    // finds an empty queue and does nothing unless a later batch has already
                    // arrived.
                    if (i == count) {
                        break
                    }
                    ++i
                }
            }
        }
    }

    fun enqueue(chunk: List<T>) {
        if (chunk.isEmpty()) return
        queue.addAll(chunk)
        executor.submit(DrainRunnable(chunk.size))
    }

    /**
     * At the default value of 20, each tick waits 20 * 20 = 400 ms. The value is read on every
     * sleep, so a change applies from the next tick.
     */
    private var delayFactor = 20

    internal class BarrageHandler<T : BarrageData>(
        looper: Looper,
        barrageAdapter: XDFBarrageAdapter<T>,
    ) : Handler(looper) {

        /**
         * Queued messages hold the handler rather than the adapter, so the adapter can still be
         * collected while messages are pending.
         */
        private val adapterRef: WeakReference<XDFBarrageAdapter<T>> = WeakReference(barrageAdapter)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what != 0) return
            val adapter = adapterRef.get() ?: return
            if (adapter.queue.size == 0) return
            // LinkedList.remove throws on an empty list, which is why the size check above is
            // needed.
            val item = adapter.queue.remove() ?: return
            if (adapter.listener == null) return

            val view = adapter.listener!!.getItemView(item.getType())
            val viewType = adapter.getItemViewType(item)

            // A view the listener hands back keeps the holder tagged on it at inflation, so reused
            // views skip inflation; a null or untagged view leads to a fresh inflate.
            var holder: ViewHolder<T>? = view?.getTag(R.id.xdfroom_barrage_view_holder) as? ViewHolder<T>
            if (holder == null) {
                // The value from getItemViewType is used directly as the layout resource to
                // inflate.
                val rootView = XMLParseInstrumentation.inflate(LayoutInflater.from(adapter.context), viewType, null)
                holder = adapter.createViewHolder(rootView, viewType)
                rootView.setTag(R.id.xdfroom_barrage_view_holder, holder)
                adapter.displayedIds.add(item.getType())
            }

            holder.data = item
            holder.bind(item)
            val itemView = holder.itemView
            adapter.listener?.attachView(itemView)
        }
    }

    abstract fun createViewHolder(parent: View, viewType: Int): ViewHolder<T>

    abstract fun getItemViewType(item: T): Int
}
