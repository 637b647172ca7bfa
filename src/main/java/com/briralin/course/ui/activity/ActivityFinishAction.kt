/*
 * Callback that finishes the instrumentation's activity when invoked.
 */
package com.briralin.course.ui.activity

class ActivityFinishAction(val instrumentation: RoomBoxInstrumentation) : Function0<Unit> {
    override fun invoke() {
        instrumentation.activity.finish()
    }

}
