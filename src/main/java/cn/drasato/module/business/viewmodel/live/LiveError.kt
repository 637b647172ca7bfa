/*
 * Names three kinds of live failure: preview, push and functions.
 */
package cn.drasato.module.business.viewmodel.live

enum class LiveError {
  PreviewError,
  PushError,
  Functions
}
