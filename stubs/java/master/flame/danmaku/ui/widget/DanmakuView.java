// Stand-in for DanmakuFlameMaster (master.flame.danmaku, not served): a View that keeps the added
// danmaku, scrolls them right to left on a main-thread clock, draws them with the context's stuffer
// and calls the DrawHandler callbacks.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.model.android.SpannedCacheStuffer;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

public class DanmakuView extends View implements IDanmakuView {
    /**
     * Frames advance every 100 ms on the main looper in this stub; the library draws on its own
     * drawing thread.
     */
    private static final long FRAME_MS = 100;
    private static final long DURATION_MS = 3800;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final DanmakuTimer timer = new DanmakuTimer();
    private final List<BaseDanmaku> items = new ArrayList<>();
    private DrawHandler.Callback callback;
    private DanmakuContext config;
    private boolean prepared;
    private boolean started;
    private boolean paused;
    private long startedAt;
    private long pausedTime;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!started || paused) {
                return;
            }
            timer.update(getCurrentTime());
            layoutItems();
            if (callback != null) {
                callback.updateTimer(timer);
            }
            invalidate();
            handler.postDelayed(this, FRAME_MS);
        }
    };

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DanmakuView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setCallback(DrawHandler.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void prepare(BaseDanmakuParser parser, DanmakuContext config) {
        this.config = config;
        IDanmakus initial = parser == null ? null : parser.getDanmakus();
        if (initial instanceof Danmakus) {
            for (BaseDanmaku d : ((Danmakus) initial).list()) {
                addDanmaku(d);
            }
        }
        prepared = true;
        if (callback != null) {
            callback.prepared();
        }
    }

    @Override
    public boolean isPrepared() {
        return prepared;
    }

    @Override
    public boolean isPaused() {
        return paused;
    }

    @Override
    public void start() {
        started = true;
        paused = false;
        startedAt = SystemClock.uptimeMillis();
        handler.removeCallbacks(tick);
        handler.post(tick);
    }

    @Override
    public void pause() {
        if (started && !paused) {
            pausedTime = getCurrentTime();
            paused = true;
            handler.removeCallbacks(tick);
        }
    }

    @Override
    public void resume() {
        if (started && paused) {
            paused = false;
            startedAt = SystemClock.uptimeMillis() - pausedTime;
            handler.post(tick);
        }
    }

    @Override
    public void release() {
        started = false;
        prepared = false;
        handler.removeCallbacks(tick);
        items.clear();
    }

    @Override
    public void addDanmaku(BaseDanmaku item) {
        if (item == null) {
            return;
        }
        SpannedCacheStuffer stuffer = config != null && config.cacheStuffer != null
                ? config.cacheStuffer : new SpannedCacheStuffer();
        stuffer.measure(item, new TextPaint(TextPaint.ANTI_ALIAS_FLAG), false);
        item.flags = this;
        items.add(item);
        layoutItems();
    }

    @Override
    public long getCurrentTime() {
        if (!started) {
            return 0;
        }
        return paused ? pausedTime : SystemClock.uptimeMillis() - startedAt;
    }

    @Override
    public void enableDanmakuDrawingCache(boolean enable) {
    }

    private void layoutItems() {
        long now = getCurrentTime();
        float width = getWidth();
        float speed = config == null ? 1f : config.scrollSpeedFactor;
        for (BaseDanmaku d : new ArrayList<>(items)) {
            long elapsed = now - d.getTime();
            // Every danmaku scrolls right to left whatever its type, so a TYPE_FIX_TOP item moves
            // here, while the library holds fixed ones in place.
            float left = width - (width + d.paintWidth) * elapsed * speed / DURATION_MS;
            boolean wasShown = d.isShown();
            d.layout(left, elapsed >= 0);
            if (!wasShown && d.isShown() && callback != null) {
                callback.danmakuShown(d);
            }
            if (d.getRight() < 0) {
                items.remove(d);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        SpannedCacheStuffer stuffer = config != null && config.cacheStuffer != null
                ? config.cacheStuffer : new SpannedCacheStuffer();
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        // Shown items just stack one a line from the top with no overlap check, and the context's
        // maximum lines, overlapping and margin are never read, unlike the library, which places
        // items by those settings.
        float top = 0;
        for (BaseDanmaku d : items) {
            if (!d.isShown()) {
                continue;
            }
            paint.setColor(d.textColor);
            if (d.textSize > 0) {
                paint.setTextSize(d.textSize);
            }
            stuffer.drawBackground(d, canvas, d.getLeft(), top);
            stuffer.drawText(d, d.text == null ? "" : d.text.toString(), canvas, d.getLeft(), top, paint, false);
            top += d.paintHeight;
        }
        if (callback != null) {
            callback.drawingFinished();
        }
    }
}
