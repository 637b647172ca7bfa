/*
 * Base activity for rooms with a chat list, keeping a synchronized cache that the add methods fill
 * (capped near 400) and a displayed list that subclasses render. Batches passed to
 * showOtherMessages travel through an Rx emitter to the main thread, are appended to the displayed
 * list and handed to displayMessage, and two seconds later the displayed list is trimmed.
 * initializeData must run before showOtherMessages has any effect. onDestroy tears down the
 * subscription, pending trims, both lists, the chat thread and the emoji manager.
 */
package cn.drasato.module.business.base

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils

import androidx.viewbinding.ViewBinding

import cn.drasato.roombox.emoji.EmojiManager
import cn.drasato.module.business.emoji.LiveEmojiProvider
import cn.drasato.module.business.model.ChatMessageModel
import cn.drasato.module.business.model.UserModel
import cn.drasato.module.business.room.chat.ChatCacheThread
import cn.drasato.module.business.room.chat.ChatModelFactory
import cn.drasato.module.business.utils.XRLog

import com.briralin.Observable
import com.briralin.ObservableEmitter
import com.briralin.ObservableOnSubscribe
import com.briralin.android.schedulers.AndroidSchedulers
import com.briralin.disposables.CompositeDisposable
import com.briralin.disposables.Disposable
import com.briralin.functions.Consumer
import com.briralin.schedulers.Schedulers

import java.util.ArrayList
import java.util.Collections

abstract class BaseChatActivity<VB : ViewBinding> : BaseRoomActivity<VB>() {

    private val mTag = "BaseChatActivity"

    /**
     * 聊天缓存线程
     */
    var mChatCacheThread: ChatCacheThread? = null
        protected set

    /**
     * 待展示的聊天消息缓存
     */
    protected var mCacheMessageBeanList: MutableList<ChatMessageModel> =
        Collections.synchronizedList(ArrayList())

    /**
     * 已展示的聊天消息
     */
    protected var mMessageBeanList: MutableList<ChatMessageModel> = ArrayList()

    /**
     * emitter信号
     */
    private var mAddChatEmitter: ObservableEmitter<List<ChatMessageModel>>? = null

    //订阅发射
    private var mChatSubscribe: Disposable? = null

    private val mDisposables: CompositeDisposable = CompositeDisposable()

    /**
     * Used here only to post delayed trims; handleMessage adds nothing, and onDestroy clears its
     * queue.
     */
    private var mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The emoji provider is installed before the base class's onCreate runs.
        EmojiManager.install(LiveEmojiProvider())
        super.onCreate(savedInstanceState)
    }

    override fun initializeData() {
        initChatEmitter()
        //初始化聊天数据线程
        createChatThread()
    }


    /**
     * The null check keeps a single upstream per activity, so repeated calls do not replace the
     * emitter.
     */
    private fun initChatEmitter() {
        if (mChatSubscribe == null) {
            mChatSubscribe = Observable.create(object : ObservableOnSubscribe<List<ChatMessageModel>> {
                override fun subscribe(emitter: ObservableEmitter<List<ChatMessageModel>>) {
                    // Because subscription is moved to the io scheduler, this assignment happens
                    // asynchronously; until it runs, showOtherMessages finds a null emitter and
                    // the batch is silently dropped.
                    mAddChatEmitter = emitter
                }
            }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<List<ChatMessageModel>> {
                    // Runs on the main thread, so the displayed list is appended to here one batch
                    // at a time.
                    override fun accept(addList: List<ChatMessageModel>) {
                        mMessageBeanList.addAll(addList)
                        displayMessage(addList)
                        try {
                            // Each batch schedules its own trim two seconds later;
                            // removeEarnMessages does nothing while the list holds 200 or fewer
                            // messages.
                            mHandler.postDelayed({ removeEarnMessages() }, 2 * 1000.toLong())
                        } catch (e: Exception) {
                            XRLog.e("删除展示的聊天" + e.message, true)
                        }
                    }

                }, object : Consumer<Throwable> {
                    @Throws(Exception::class)
                    override fun accept(throwable: Throwable) {
                        XRLog.e(mTag + throwable.message, true)
                    }

                })
        }
        mDisposables.add(mChatSubscribe)


    }


    //删除数据
    fun removeEarnMessages() {
        try {
            val delList: MutableList<ChatMessageModel> = ArrayList()
            // Once the list exceeds 200, the oldest entries are dropped until 100 remain: with 250
            // messages the loop collects indices 0 to 149 and 100 stay.
            val offset = 200
            if (mMessageBeanList.size > offset) {
                for (i in 0 until mMessageBeanList.size - offset + 100) {
                    delList.add(mMessageBeanList[i])
                }
                mMessageBeanList.removeAll(delList)
                // The refresh happens only when a trim actually removed messages.
                refreshMessageList()
            }
        } catch (e: Exception) {
            XRLog.w("删除消息失败" + e.message, true)
        }
    }

    //刷新messageList
    abstract fun refreshMessageList()

    //展示消息数据
    abstract fun displayMessage(mMessageBeanList: List<ChatMessageModel>)

    val cacheMessageBeanList: List<ChatMessageModel>
        get() = mCacheMessageBeanList

    val messageBeanList: List<ChatMessageModel>
        get() = mMessageBeanList


    /**
     * 把数据传递到信号调动刷新方法
     */
    fun showOtherMessages(addList: List<ChatMessageModel>) {
        mAddChatEmitter?.onNext(addList)
    }


    override fun onDestroy() {
        super.onDestroy()
        mDisposables.clear()
        // Removing all pending callbacks keeps a queued trim from running after the lists are
        // cleared below.
        mHandler.removeCallbacksAndMessages(null)
        mCacheMessageBeanList.clear()
        mMessageBeanList.clear()
        mChatCacheThread?.shutdown()
        EmojiManager.destroy()
    }


    /**
     * 往IM 消息列表中添加一个消息
     *
     * @param chatMessageModel 消息体
     */
    fun addChatMessage(chatMessageModel: ChatMessageModel) {
        // Messages are accepted while the cache holds 400 or fewer, so it can reach 401 entries;
        // anything beyond that is logged and discarded rather than queued.
        if (mCacheMessageBeanList.size <= 400) {
            mCacheMessageBeanList.add(chatMessageModel)
        } else {
            XRLog.w(mTag, "超过缓冲区，丢弃消息")
        }
    }

    /**
     * 创建ChatThread
     */
    private fun createChatThread() {
        if (mChatCacheThread == null) {
            // Created once and given this activity; onDestroy shuts it down.
            mChatCacheThread = ChatCacheThread("ChatThread", this)
        }
    }

    /**
     * 添加系统消息
     * @param message 消息
     */
    fun addSystemChatMessage(message: String) {
        // Empty or null text is logged and dropped instead of becoming a blank system message.
        if (TextUtils.isEmpty(message)) {
            XRLog.i(mTag, "空消息，丢弃")
            return
        }
        addChatMessage(ChatModelFactory.createSystemMessage(message))
    }

    /**
     * 添加点赞消息
     */
    fun addIMLikeChatMessage(user: UserModel, likeNum: Int) {
        addChatMessage(ChatModelFactory.createLikeChatMessage(user, likeNum))
    }

    /**
     * 添加本地点赞消息
     */
    @SuppressWarnings("WeakerAccess")
    protected fun addLocalLikeChatMessage(user: UserModel, count: Int) {
        addChatMessage(ChatModelFactory.createLocalLikeChatMessage(user, count))
    }


    /**
     * 添加自己发送的消息
     */
    fun addSelfLocalChatMessage(user: UserModel, message: String, messageId: String) {
        addChatMessage(ChatModelFactory.createSelfLocalChatMessage(user, message, messageId))
    }

    /**
     * 根据聊天id 删除聊天信息
     */
    abstract fun deleteChatMessage(messageId: String)

    /**
     * 根据一组 聊天id 删除聊天信息
     */
    fun deleteChatMessage(list: List<String>) {
        // Each id removes only the first message carrying it and ids with no match are skipped,
        // with a single refresh after all ids; for example ids [a, b] against messages [a, c, a]
        // leave [c, a].
        for (chatMessageId in list) {
            val iterator = mMessageBeanList.iterator()
            while (iterator.hasNext()) {
                if (iterator.next().messageId == chatMessageId) {
                    iterator.remove()
                    break
                }
            }
        }
        refreshMessageList()
    }

}
