package com.galvobex;

import static com.galvobex.JobTestSupport.texts;
import static com.galvobex.JobTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;

import com.galvobex.mvp.ui.MainActivity;
import com.galvobex.mvp.ui.OrderListActivity;

import org.robolectric.Robolectric;

/** What the order job tests share: the order list as the user tab's order entries open it, the screens it opens. */
final class OrderScreens {

    private OrderScreens() {
    }

    /** Taps an order entry of the user tab (all_order_layout, ordered_layout ...) and waits for the list's orders. */
    static OrderListActivity ordersFromUserTab(int entry) throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabHost) main.findViewById(R.id.tabhost)).setCurrentTab(3);
        assertTrue(waitFor(() -> main.findViewById(entry) != null));
        // what the start opened on its own (the home tab's pages) is not the entry's
        while (shadowOf(main).getNextStartedActivity() != null) {
            continue;
        }
        main.findViewById(entry).performClick();
        OrderListActivity list = next(main, OrderListActivity.class);
        View screen = list.getWindow().getDecorView();
        assertTrue("order list: " + texts(screen), waitFor(() -> texts(screen).stream().anyMatch(t -> t.startsWith("订单编号："))));
        return list;
    }

    /** Taps the button (by id) in the order list's row of the order. */
    static void tap(Activity list, String orderId, int button) {
        View screen = list.getWindow().getDecorView();
        View found = find(screen, orderId, button);
        RecyclerView rows = shownList(screen);
        for (int i = 0; found == null && rows != null && i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            found = find(screen, orderId, button);
        }
        assertTrue("no button in the row of " + orderId, found != null);
        found.performClick();
    }

    private static RecyclerView shownList(View view) {
        if (view instanceof RecyclerView && view.isShown()) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = shownList(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The shown view with the id whose row (its nearest ancestor showing an order number) shows this order's. */
    private static View find(View view, String orderId, int id) {
        if (view.getId() == id && view.isShown()) {
            View row = view;
            while (row != null && texts(row).stream().noneMatch(t -> t.startsWith("订单编号："))) {
                row = row.getParent() instanceof View ? (View) row.getParent() : null;
            }
            if (row != null && texts(row).contains("订单编号：" + orderId)) {
                return view;
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), orderId, id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The screen the activity starts (once its request has come back), checked to be of the given class, set up. */
    static <T extends Activity> T next(Activity from, Class<T> type) throws InterruptedException {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent open = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), open.getComponent().getClassName());
        return Robolectric.buildActivity(type, open).setup().get();
    }
}
