/*
 * Opens the list screen, which needs no back end, and checks that its adapter holds twenty rows
 * and that the last row, once scrolled into view, shows its delete button.
 */
package com.example.juyouyipro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.example.juyouyipro.view.activity.recyclerviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RecyclerviewActivityTest {
    @Test
    public void showsTwentyRowsDownToTheLast() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), recyclerviewActivity.class);
        recyclerviewActivity screen = Robolectric.buildActivity(recyclerviewActivity.class, open).setup().get();
        RecyclerView list = screen.findViewById(R.id.slide_recy);
        assertEquals(20, list.getAdapter().getItemCount());
        // scrollToPosition only asks for a layout; the wait idles the looper until a view holder
        // exists for index 19, the last of twenty.
        list.scrollToPosition(19);
        Screens.waitFor(() -> list.findViewHolderForAdapterPosition(19) != null);
        assertTrue(list.findViewHolderForAdapterPosition(19).itemView.findViewById(R.id.btn_del).isShown());
    }
}
