/*
 * Lets scene view models send events to lifecycle-bound observers through a single LiveData, where
 * a subclass can intercept events first. Each event travels as a pair of an enum key and an
 * optional payload, and observers registered with addEventHandler only receive it while their
 * owner is active.
 */
package cn.drasato.module.business.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

/**
 * @description 场景基类ViewModel，继承系统ViewModel, 实现事件分发
 */
abstract class BaseViewModel<E : Enum<E>> : ViewModel() {

  /**
   * LiveData keeps only the latest pair, so an observer added later still gets the last event
   * posted.
   */
  private val eventLiveData = MutableLiveData<Pair<E, Any?>>()

  /**
   * 添加事件监听器
   */
  fun addEventHandler(owner: LifecycleOwner, observer: Observer<Pair<E, Any?>>) {
    eventLiveData.observe(owner, observer)
  }

  fun removeEventHandler(observer: Observer<Pair<E, Any?>>) {
    eventLiveData.removeObserver(observer)
  }

  /**
   * 事件发布
   * @param key: 事件, 自定义
   * @param [obj]: 参数
   */
  fun postEvent(key: E, obj: Any? = null) {
    if (!onInterceptEvent(key, obj)) {
      // Setting value directly means postEvent must be called on the main thread.
      eventLiveData.value = key to obj
    }
  }

  /**
   * 事件拦截
   * @return true 拦截，否则不拦截
   */
  abstract fun onInterceptEvent(key: E, obj: Any? = null): Boolean


}
