/*
 * Checks the base UI classes through small subclasses. BaseActivity should inflate its layout
 * before calling initView and then initData. BaseDialog.Builder should show its content view and
 * report dismissal to its listeners. BaseListAdapter should keep its data list and the
 * RecyclerView's children in step through set, append, insert, replace and clear. Each test runs
 * inside its own activity controller, which try-with-resources closes afterwards.
 */
package base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import core.BaseAdapter;

@RunWith(RobolectricTestRunner.class)
public class BaseUiFrameworkTest {

    /** A screen written the way the app's screens are: layout id, then initView and initData. */
    public static final class ProbeActivity extends BaseActivity {
        /**
         * Records the hooks in the order they run. initView also notes whether text1 can already
         * be found, that is, whether the layout was inflated before it ran.
         */
        final ArrayList<String> calls = new ArrayList<>();

        public ProbeActivity() {
            super(0);
        }

        @Override
        public int getLayoutId() {
            // A platform layout with a single TextView whose id is text1, so the test needs no app
            // resources.
            return android.R.layout.simple_list_item_1;
        }

        @Override
        public void initView() {
            calls.add("initView:" + (findViewById(android.R.id.text1) != null));
        }

        @Override
        public void initData() {
            calls.add("initData");
        }
    }

    /** A list adapter written the way the app's adapters are. */
    static final class NameAdapter extends BaseListAdapter<String> {
        NameAdapter(Context context) {
            super(context);
        }

        @Override
        public BaseAdapter<?>.BaseViewHolder2 onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
            // Every row is the same, so the view type is ignored and a new holder is made on each
            // call.
            return new Holder();
        }

        /**
         * The holder is given its row layout id, and bind later looks up text1 inside that row.
         */
        final class Holder extends BaseAdapter<BaseAdapter<?>.BaseViewHolder2>.BaseViewHolder2 {
            Holder() {
                super(android.R.layout.simple_list_item_1);
            }

            /**
             * Fills the row with the item at the given adapter position.
             */
            @Override
            public void bind(int position) {
                ((TextView) itemView.findViewById(android.R.id.text1)).setText(getItem(position));
            }
        }
    }

    @Test
    public void activityInflatesItsLayoutThenRunsInitViewAndInitData() {
        try (ActivityController<ProbeActivity> c = Robolectric.buildActivity(ProbeActivity.class).setup()) {
            ProbeActivity activity = c.get();
            assertNotNull(activity.findViewById(android.R.id.text1));
            // Expects the layout to be in place before initView runs, with initData following it.
            assertEquals(Arrays.asList("initView:true", "initData"), activity.calls);
        }
    }

    @Test
    public void builderShowsItsContentInADialogAndTellsTheDismissListener() {
        try (ActivityController<ProbeActivity> c = Robolectric.buildActivity(ProbeActivity.class).setup()) {
            TextView content = new TextView(c.get());
            content.setText("Hello");
            ArrayList<String> events = new ArrayList<>();
            BaseDialog.Builder<?> builder = new BaseDialog.Builder<>(c.get()).setContentView(content);
            // The listener is registered on the builder before show, so it is attached to the
            // dialog the builder creates.
            builder.addOnDismissListener(dialog -> events.add("dismissed"));
            builder.show();

            assertTrue(builder.isShowing());
            assertTrue(content.isShown());
            builder.dismiss();
            // The platform delivers a dialog's dismiss callback as a message on the main looper,
            // so the looper is idled before the events are checked.
            ShadowLooper.idleMainLooper();
            assertEquals(Arrays.asList("dismissed"), events);
        }
    }

    @Test
    public void listAdapterShowsItsItemsAsTheyAreSetAddedAndCleared() {
        try (ActivityController<ProbeActivity> c = Robolectric.buildActivity(ProbeActivity.class).setup()) {
            RecyclerView list = new RecyclerView(c.get());
            NameAdapter adapter = new NameAdapter(c.get());
            // A mutable list is passed, so appending and replacing items works whether or not the
            // adapter keeps the list it is given.
            adapter.setData(new ArrayList<>(Arrays.asList("Ann", "Bob")));
            list.setAdapter(adapter);
            adapter.addItem("Cy");
            adapter.addItem(0, "Al");
            // Trace: [Ann, Bob], then Cy appended gives [Ann, Bob, Cy], then Al inserted at 0
            // gives [Al, Ann, Bob, Cy]. Setting index 2 then replaces Bob with Bo.
            adapter.setItem(2, "Bo");

            assertEquals(Arrays.asList("Al", "Ann", "Bo", "Cy"), adapter.getData());
            // A plain RecyclerView starts without a layout manager, so a non-null one here must
            // come from the adapter or its base classes.
            assertTrue(list.getLayoutManager() != null);
            // Measuring and laying out by hand creates and binds the rows without a window, and
            // 800 pixels of height fits all four.
            list.measure(0, 0);
            list.layout(0, 0, 480, 800);
            assertEquals(4, list.getChildCount());
            assertEquals("Al", ((TextView) list.getChildAt(0).findViewById(android.R.id.text1)).getText().toString());
            assertEquals("Bo", ((TextView) list.getChildAt(2).findViewById(android.R.id.text1)).getText().toString());

            // After clearing, a new layout pass is needed before the child count reflects the
            // empty data.
            adapter.clearData();
            list.measure(0, 0);
            list.layout(0, 0, 480, 800);
            assertEquals(0, list.getChildCount());
        }
    }
}
