/*
 * Handles a tap on one TorviMex list row. It stores the row's uid as the adapter's selection,
 * posts an ItemClickInfo for that user to TorviMexSidebarPresenter.speakerLiveData, and rebinds
 * the whole list so the highlight moves.
 */
package app.torvimex.list

import android.view.View
import app.classroom.model.StudentInfo
import app.room.guest.click.ItemClickInfo
import com.bonree.sdk.agent.engine.external.MethodInfo
import com.growingio.android.sdk.autoburry.VdsAgent
import com.briralin.course.ui.torvimex.TorviMexSidebarPresenter

class TorviMexItemClickListener(
    private val adapter: TorviMexAdapter,
    private val item: StudentInfo?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        MethodInfo.onClickEventEnter(v, TorviMexItemClickListener::class.java)
        VdsAgent.onClick(this, v)
        adapter.apply {
            selectedUserId = item?.uid
            // LiveData's value setter must run on the main thread, which is where click handlers
            // run.
            TorviMexSidebarPresenter.speakerLiveData.value = ItemClickInfo(
                isClicked = true,
                roomBoxUserInfo = item
            )
            adapter.notifyDataSetChanged()
        }
        MethodInfo.onClickEventEnd()
    }
}
