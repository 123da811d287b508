/*
 * Walks PurchaseActivity through its billing states in one test. The offer appears after start,
 * and a click on the buy button leaves it in place. A purchase fed into the activity's
 * BillingModel switches the screen to the subscribed view, and a restart with a non-zero setup
 * code shows the store-unavailable text. After each settled state, assertStacked checks the layout
 * of the visible views. PurchaseClient.responseCode is a static read by every activity built here,
 * so a finally block puts it back to 0.
 */
package app.zalteto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import billing.BillingModel;
import payments.PurchaseClient;

// The premium screen follows the billing: unpaid offer, a flow that buys nothing, a handed-in purchase, a failed setup.
@RunWith(RobolectricTestRunner.class)
public class PurchaseActivityTest {

    private static PurchaseActivity start() {
        // setup runs the full create, start and resume sequence before the activity is returned.
        return Robolectric.buildActivity(PurchaseActivity.class, new Intent(Global.context, PurchaseActivity.class)).setup().get();
    }

    // Lets the stand-in's query thread and the IO dispatcher answer until the view shows
    private static void await(PurchaseActivity activity, int id) throws InterruptedException {
        // At most 250 rounds of 20 ms each, about five seconds, and each round drains the main
        // looper; the loop stops as soon as the view is visible.
        for (int i = 0; i < 250 && activity.findViewById(id).getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Checked again after the loop, so a timeout fails here rather than at a later assertion.
        assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
    }

    // The views of the state shown stand one below another, each with a height of its own
    private static void assertStacked(PurchaseActivity activity) {
        // The parent of premium_title is taken as the container that holds the views of every
        // state.
        ViewGroup root = (ViewGroup) activity.findViewById(R.id.premium_title).getParent();
        List<View> shown = new ArrayList<>();
        for (int i = 0; i < root.getChildCount(); i++)
            if (root.getChildAt(i).getVisibility() == View.VISIBLE) shown.add(root.getChildAt(i));
        // Sorting by top makes the check independent of the order of the children.
        shown.sort(Comparator.comparingInt(View::getTop));
        for (int i = 1; i < shown.size(); i++) {
            assertTrue(shown.get(i - 1).getBottom() > shown.get(i - 1).getTop());
            // Each view has positive height, and the next view starts at or below its bottom: a
            // view from 40 to 90 needs the next top at 90 or more.
            assertTrue(shown.get(i).getTop() >= shown.get(i - 1).getBottom());
        }
    }

    @Test
    public void premiumScreenFollowsTheBilling() throws Exception {
        PurchaseActivity activity = start();
        await(activity, R.id.premium_offer);
        assertEquals(View.GONE, activity.findViewById(R.id.premium_wheel).getVisibility());
        assertStacked(activity);

        activity.findViewById(R.id.premium_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.premium_offer).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.premium_subscribed).getVisibility());

        // For the same owner the provider returns the model the activity already holds.
        BillingModel model = new ViewModelProvider(activity).get(BillingModel.class);
        // An OK result with one purchase of the product premium, built from its JSON with an empty
        // signature.
        model.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(0).build(),
                Collections.singletonList(new Purchase("{\"productId\":\"premium\",\"purchaseState\":1}", "")));
        await(activity, R.id.premium_subscribed);
        assertEquals(View.GONE, activity.findViewById(R.id.premium_offer).getVisibility());
        assertStacked(activity);

        PurchaseClient.responseCode = 3;
        try {
            activity = start();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            PurchaseClient.responseCode = 0;
        }
        assertEquals(activity.getString(R.string.store_unavailable), ((TextView) activity.findViewById(R.id.premium_description)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.premium_offer).getVisibility());
        assertStacked(activity);
    }
}
