/*
 * Holds a shared list of IAppInit callbacks and forwards app lifecycle events to each of them.
 * Callers register callbacks, then call onApplicationCreate, onWelcomePageCreate and
 * onAgreePrivacyPolicy as those events happen. onApplicationCreate also runs each callback's async
 * hook in the background.
 */
package cn.drasato.roombox.utils.init

import android.content.Context
import android.util.Log
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class AppInitManager {

    private val mAppInitList = mutableListOf<IAppInit>()

    private var mDisposable: Disposable? = null

    private var mContext: Context? = null

    companion object {

        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            AppInitManager()
        }
    }

    fun init(context: Context) {
        mContext = context
    }

    fun addAppInitCallback(appInit: IAppInit) {
        mAppInitList.add(appInit)
    }

    fun removeAppInitCallback(appInit: IAppInit) {
        mAppInitList.remove(appInit)
    }

    fun onApplicationCreate() {
        mAppInitList.forEach {
            it.onApplicationCreate()
        }

        // A repeated onApplicationCreate disposes any earlier background run before starting a new
        // one.
        mDisposable?.let {
            if (!it.isDisposed) it.dispose()
        }

        // The background work iterates this snapshot, so adding or removing callbacks later does
        // not change the list it is walking.
        val list = mAppInitList.toMutableList()

        mDisposable = Observable
                .create<Int> { emitter ->
                    list.forEach {
                        // A failing callback is logged and the loop continues, so one exception
                        // does not stop the callbacks after it.
                        try {
                            it.onApplicationCreateAsync()
                        } catch (e: Exception) {
                            Log.e("AppInitManager", "onApplicationCreateAsync failed", e)
                        }
                    }

                    emitter.onNext(1)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                }, {
                })
    }

    fun onWelcomePageCreate() {
        mAppInitList.forEach {
            it.onWelcomePageCreate()
        }
    }

    fun onAgreePrivacyPolicy() {
        mAppInitList.forEach {
            it.onAgreePrivacyPolicy()
        }
    }
}
