/*
 * Drives MultiHolder in its billing, install-referrer, saved-state, primitive-registry and
 * disk-cache-key roles, each built through a different constructor. Work posted to the main looper
 * is flushed with idle before dialogs, toasts and settings are checked. dialogText reads the
 * message view of the newest dialog. The billing and referrer tests first let BillingModel and
 * ReferrerClient set themselves up, then pass MultiHolder their callbacks directly.
 */
package app.compat;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.android.billingclient.api.BillingResult;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.util.Util;
import com.google.crypto.tink.Aead;
import com.google.crypto.tink.Mac;
import com.google.crypto.tink.aead.AesGcmKey;
import com.google.crypto.tink.internal.PrimitiveConstructor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Collections;

import app.zalteto.Global;
import app.zalteto.R;
import app.zalteto.TreesActivity;
import billing.BillingModel;
import billing.BillingStatus;
import referrer.ReferrerClient;
import savedstate.StateRegistry;

@RunWith(RobolectricTestRunner.class)
public class MultiHolderTest {

    /**
     * Runs the tasks queued on the main looper, so posted callbacks and dialogs exist before the
     * assertions.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Expects the newest dialog to show its text in the platform message view; a dialog without
     * one would cause a NullPointerException here.
     */
    static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    // The stand-in client sets up (code 0) and answers unpaid; codes 3 and others set ERROR with their message
    @Test
    public void billingSetup() throws Exception {
        BillingModel model = new BillingModel();
        // Polls up to 300 times at 10 ms each, about three seconds, until the model has a status
        // and is connected, since setup finishes asynchronously.
        for (int i = 0; i < 300 && (model.status.getValue() == null || !model.connected); i++) {
            idle();
            Thread.sleep(10);
        }
        assertEquals(BillingStatus.NOT_PURCHASED, model.status.getValue());
        assertTrue(model.connected);

        MultiHolder holder = new MultiHolder(null, 1, model);
        holder.onBillingSetupFinished(BillingResult.newBuilder().setResponseCode(3).build());
        assertEquals(BillingStatus.ERROR, model.status.getValue());
        // Code 3 shows the store_unavailable string as a toast.
        assertEquals(Global.context.getString(R.string.store_unavailable), ShadowToast.getTextOfLatestToast());
        holder.onBillingSetupFinished(BillingResult.newBuilder().setResponseCode(6).setDebugMessage("Broken").build());
        // Any other error code shows the result's own debug message instead.
        assertEquals("Broken", ShadowToast.getTextOfLatestToast());
    }

    // On the first run a 14-digit referrer is kept and offered; 13 digits, or code 1, clear it and welcome
    @Test
    public void installReferrer() {
        ReferrerClient.responseCode = 0;
        // Fourteen digits, kept on the first run when the activity starts.
        ReferrerClient.referrer = "20240131235959";
        TreesActivity activity = Robolectric.buildActivity(TreesActivity.class).setup().get();
        idle();
        assertEquals("20240131235959", Global.settings.referrer);

        for (int code : new int[]{0, 1}) {
            ReferrerClient.responseCode = code;
            // Thirteen digits, one short, so this value is cleared whatever the response code.
            ReferrerClient.referrer = "2024013123595";
            ReferrerClient client = new ReferrerClient(activity);
            // MultiHolder is the listener for this connection, so its callback decides what
            // happens to the referrer.
            client.startConnection(new MultiHolder(client, activity, 12, false));
            idle();
            assertNull(Global.settings.referrer);
            // In both cases the welcome message is shown in place of the referrer offer.
            assertEquals(activity.getString(R.string.welcome_message), dialogText());
        }
    }

    // Consuming before restore, a second time, or registering a key twice; the recreation is saved with the registry
    @Test
    public void savedStateRegistry() {
        StateRegistry registry = new StateRegistry();
        MultiHolder holder = new MultiHolder(registry);
        // Consuming before any restore is an IllegalStateException.
        assertThrows(IllegalStateException.class, () -> holder.consumeRestoredBundle("a"));
        Bundle saved = new Bundle();
        saved.putBundle("a", new Bundle());
        registry.restore(saved);
        assertNotNull(holder.consumeRestoredBundle("a"));
        // A restored bundle can be consumed only once; the second call gives null.
        assertNull(holder.consumeRestoredBundle("a"));
        holder.registerSavedStateProvider("p", Bundle::new);
        // A key may have only one provider, so registering "p" again throws
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> holder.registerSavedStateProvider("p", Bundle::new));
        holder.enableSavedStateHandles();
        // Enabling twice must not throw and must list the recreation class only once.
        holder.enableSavedStateHandles();
        assertEquals(Collections.singletonList(androidx.lifecycle.LegacySavedStateHandleController.OnRecreation.class.getName()),
                registry.providers.get("androidx.savedstate.Restarter").saveState().getStringArrayList("classes_to_restore"));
    }

    // An equal constructor again is a no-op, an unequal one for the same key and primitive is refused, another primitive is kept
    @Test
    public void primitiveRegistry() throws GeneralSecurityException {
        MultiHolder registry = new MultiHolder(7);
        PrimitiveConstructor<AesGcmKey, Aead> first = PrimitiveConstructor.create(key -> null, AesGcmKey.class, Aead.class);
        registry.registerPrimitiveConstructor(first);
        // Registering the same constructor object again is accepted without error.
        registry.registerPrimitiveConstructor(first);
        assertThrows(GeneralSecurityException.class, () -> registry.registerPrimitiveConstructor(
                PrimitiveConstructor.create(key -> null, AesGcmKey.class, Aead.class)));
        // the same key class with another primitive is another entry
        registry.registerPrimitiveConstructor(PrimitiveConstructor.create(key -> null, AesGcmKey.class, Mac.class));
    }

    // The safe disk-cache key is the SHA-256 hex of the key
    @Test
    public void safeKey() throws Exception {
        ObjectKey key = new ObjectKey("photo.jpg");
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        key.updateDiskCacheKey(digest);
        // The expected value is built by feeding the key into a digest in the same way, so the
        // test holds however the key serializes its id.
        assertEquals(Util.sha256BytesToHex(digest.digest()), new MultiHolder(0).getOrComputeKey(key));
    }
}
