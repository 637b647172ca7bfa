/*
 * A loop thread that every 300 ms takes everything the chat activity has buffered and hands it to
 * the activity in one call. It holds the activity weakly, so the thread does not keep it from
 * being collected, and a cleared reference makes each pass do nothing.
 */
package cn.drasato.module.business.room.chat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import cn.drasato.module.business.base.BaseChatActivity;
import cn.drasato.module.business.model.ChatMessageModel;
import cn.drasato.module.business.utils.AbsLoopThread;

/**
 * Moves the chat messages cached by the activity to its screen in batches, a batch every
 * TAKE_INTERVAL milliseconds.
 */
public class ChatCacheThread extends AbsLoopThread {

    private static final long TAKE_INTERVAL = 300;

    private final WeakReference<BaseChatActivity<?>> mActivity;

    public ChatCacheThread(String name, BaseChatActivity<?> activity) {
        mActivity = new WeakReference<>(activity);
    }

    @Override
    protected void runInLoopThread() throws Exception {
        Thread.sleep(TAKE_INTERVAL);
        BaseChatActivity<?> activity = mActivity.get();
        if (activity == null) {
            return;
        }
        List<ChatMessageModel> cache = activity.getCacheMessageBeanList();
        List<ChatMessageModel> take;
        // Copy-and-clear happens as one step for any code that also synchronizes on this list; the
        // display call runs after the lock is released.
        synchronized (cache) {
            if (cache.isEmpty()) {
                return;
            }
            take = new ArrayList<>(cache);
            cache.clear();
        }
        // Runs on this loop thread, not on the main thread.
        activity.showOtherMessages(take);
    }

    @Override
    protected void loopFinish(Exception e) {
    }
}
