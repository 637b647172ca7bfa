/*
 * Checks the Cement list adapter in two ways. First, a cast guide dialog is shown in a Robolectric
 * activity and its RecyclerView is measured and laid out by hand so real rows are bound. Second, a
 * bare adapter's model list is checked as header, empty, data and load-more rows are added and
 * removed. The second test depends on call order: header and empty model come before any data, the
 * load-more model comes after a data update, and each updateDataList flag decides whether that row
 * stays.
 */
package com.briralin.cenment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.briralin.design.R;
import com.briralin.design.lebocast.XDFRoomCastGuideAdapter;
import com.briralin.design.lebocast.XDFRoomCastGuideDialogFragment;
import com.briralin.design.lebocast.XDFRoomCastGuideInfo;
import com.briralin.design.lebocast.XDFRoomCastGuideModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

/** The Cement adapter: data items become model rows bound to their holders; headers, empty row and load-more row around them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class XDFRoomCementAdapterTest {

    @Test
    public void castGuideDialogShowsOneBoundRowPerStep() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        XDFRoomCastGuideDialogFragment dialog = XDFRoomCastGuideDialogFragment.getInstance();
        dialog.showNow(activity.getSupportFragmentManager(), "guide");
        // Runs the tasks queued on the main looper so the dialog's setup finishes before its
        // content view is read.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = dialog.mContentView.findViewById(R.id.xdfroom_recyclerview);
        // The RecyclerView is measured at exactly 720 wide and at most 4000 high, then laid out,
        // so it creates and binds its rows; without this, findViewByPosition would have no views
        // to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, 4000);
        assertEquals(3, list.getAdapter().getItemCount());
        View first = list.getLayoutManager().findViewByPosition(0);
        assertEquals("第一步：链接网络", ((TextView) first.findViewById(R.id.xdfroom_tv_guide_title)).getText().toString());
        // The first step hides its connecting line, while the rows after it show theirs.
        assertEquals(View.GONE, first.findViewById(R.id.xdfroom_v_guide_line).getVisibility());
        View second = list.getLayoutManager().findViewByPosition(1);
        assertEquals(View.VISIBLE, second.findViewById(R.id.xdfroom_v_guide_line).getVisibility());
    }

    @Test
    public void emptyRowStandsForNoDataAndLoadMoreRowFollowsDataOnlyWhileThereIsMore() {
        XDFRoomCastGuideAdapter adapter = new XDFRoomCastGuideAdapter();
        XDFRoomCastGuideModel header = new XDFRoomCastGuideModel(new XDFRoomCastGuideInfo("h", "", 0, false));
        XDFRoomCastGuideModel empty = new XDFRoomCastGuideModel(new XDFRoomCastGuideInfo("empty", "", 0, false));
        adapter.addHeader(header);
        adapter.setEmptyViewModel(empty);
        // With no data the adapter holds only the header followed by the empty row.
        assertEquals(Arrays.asList(header, empty), adapter.getModels());

        XDFRoomCastGuideInfo a = new XDFRoomCastGuideInfo("a", "", 0, false);
        XDFRoomCastGuideInfo b = new XDFRoomCastGuideInfo("b", "", 0, true);
        // Two data items with the flag true replace the empty row: 1 header + 2 items = 3, and no
        // load-more row yet because none has been set.
        adapter.updateDataList(Arrays.asList(a, b), true);
        assertEquals(3, adapter.getItemCount());
        assertSame(header, adapter.getModel(0));
        // getDataList returns the data items themselves, not the models wrapping them.
        assertSame(b, adapter.getDataList().get(1));

        TestLoadMore loadMore = new TestLoadMore();
        adapter.setLoadMoreModel(loadMore);
        // Because the last update said more data follows, setting the load-more model appends it
        // after the data: 1 + 2 + 1 = 4, at index 3.
        assertEquals(4, adapter.getItemCount());
        assertSame(loadMore, adapter.getModel(3));
        adapter.updateDataList(Collections.singletonList(a), false);
        // One item with the flag false drops the load-more row: header + a = 2.
        assertEquals(2, adapter.getItemCount());

        adapter.clearData();
        // Clearing the data brings the empty row back after the header.
        assertEquals(Arrays.asList(header, empty), adapter.getModels());
    }

    /**
     * A minimal load-more model that reuses the cast guide layout and the base holder; its
     * callbacks do nothing because only the row's placement is checked.
     */
    private static final class TestLoadMore extends XDFRoomCementLoadMoreModel<XDFRoomCementViewHolder> {
        @Override
        public int getLayoutRes() {
            return R.layout.xdfroom_item_cast_guide;
        }

        @Override
        public XDFRoomCementAdapter.IViewHolderCreator<XDFRoomCementViewHolder> getViewHolderCreator() {
            return XDFRoomCementViewHolder::new;
        }

        @Override
        public void onLoadMoreStart(XDFRoomCementViewHolder holder) {
        }

        @Override
        public void onLoadMoreComplete(XDFRoomCementViewHolder holder) {
        }

        @Override
        public void onLoadMoreFailed(XDFRoomCementViewHolder holder) {
        }
    }
}
