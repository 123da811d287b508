/*
 * Packs many one-argument callbacks into one class: kind picks the body, and target is the object
 * that body acts on, cast to the type it expects. Most bodies act on views, activities or state
 * holders for their side effect and return the shared unit value, while a few return a computed
 * result instead. A kind paired with a target or input of the wrong type fails with
 * ClassCastException at the first cast.
 */
package app.zalteto.functions;

import android.app.Activity;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import app.zalteto.ProgressView;
import app.zalteto.merge.MergeActivity;
import app.zalteto.merge.ResultFragment;
import app.zalteto.profile.ProfileActivity;
import app.zalteto.share.CompareActivity;
import app.person.ui.SyncState;
import app.person.ui.SyncStateSwitchMap;

import c.F_2;

import com.canhub.cropper.CropImageActivity;

import i1.F0_2;
import i1.S_2;

import zoomview.ZoomEngine;

import m2.s_2;

import app.zoom.w_2;

import ui.bindings.RadioFormBinding;

public final class LambdaAdapter implements G4.l_2 {
    // Selects which of the merged function bodies runs
    public final int kind;
    /**
     * Object the chosen body acts on; its real type depends on kind and is only checked by the
     * cast inside g.
     */
    public final Object target;

    public LambdaAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Casts input and target to the types the selected kind needs and runs that body; kinds above
     * 13 all fall to the default branch.
     */
    @Override
    public final Object g(Object input) {
        int i = 0;
        // Shared value returned by the bodies that act only for their side effect.
        s4.l_2 unit = s4.l_2.a;
        Object value = input;
        switch (kind) {
            case 0:
                H4.i.e(value, "it");
                // The input is passed to H4.i.e but otherwise unused; the result comes from
                // target's a().
                return ((G4.a_2) target).a();
            case 1: {
                int index = (Integer) value;
                // Input must be a boxed Integer, and unboxing a null input throws
                // NullPointerException.
                return ((P4.f_2) target).j(index);
            }
            case 2: {
                F_2 callback = (F_2) value;
                CropImageActivity cropImageActivity = (CropImageActivity) target;
                H4.i.e(cropImageActivity, "this$0");
                H4.i.e(callback, "$this$addCallback");
                // Receiver of an addCallback block; the callback is left untouched and the
                // activity's C() does the work.
                cropImageActivity.C();
                return unit;
            }
            case 3: {
                Boolean show = (Boolean) value;
                // 0 and 8 are View.VISIBLE and View.GONE, so false removes the progress view from
                // layout rather than only hiding it.
                cropper.IntentChooserState binding = (cropper.IntentChooserState) target;
                ((ProgressView) binding.j).setVisibility((show.booleanValue() ? 0 : 8));
                return unit;
            }
            case 4: {
                View view = (View) value;
                H4.i.e(view, "it");
                // Returns a boxed Boolean that is true only when the input view equals target.
                return view.equals(target);
            }
            case 5: {
                // A null input fails when it is unboxed for setEnabled.
                Boolean enabled = (Boolean) value;
                ((Button) ((e1.c_2) target).i_2).setEnabled(enabled);
                return unit;
            }
            case 6: {
                w_2 state = (w_2) value;
                H4.i.e(state, "it");
                ZoomEngine imageViewHost = (ZoomEngine) target;
                // Copies every field of the state into target's matching holders through h; each
                // f2.h_2 rectangle is stored twice, once as given and once after conversion by
                // u1.a_2.x into the next holder.
                imageViewHost.u.h(state.t);
                f2.m_2 v = state.u;
                imageViewHost.v.h(v);
                f2.m_2 w = state.v;
                imageViewHost.w.h(w);
                Float x = state.w;
                imageViewHost.x.h(x);
                Float y = state.x;
                imageViewHost.y.h(y);
                Float z = state.y;
                imageViewHost.z.h(z);
                f2.h_2 lensRect = state.z;
                imageViewHost.A.h(lensRect);
                f2.c_2 lensRectF = u1.a_2.x(state.z);
                imageViewHost.B.h(lensRectF);
                f2.h_2 releasedRect = state.A;
                imageViewHost.C.h(releasedRect);
                f2.c_2 releasedRectF = u1.a_2.x(state.A);
                imageViewHost.D.h(releasedRectF);
                f2.h_2 thirdRect = state.B_3;
                imageViewHost.E.h(thirdRect);
                f2.c_2 thirdRectF = u1.a_2.x(state.B_3);
                imageViewHost.F.h(thirdRectF);
                f2.h_2 fourthRect = state.C;
                imageViewHost.G.h(fourthRect);
                f2.c_2 fourthRectF = u1.a_2.x(state.C);
                imageViewHost.H.h(fourthRectF);
                f2.h_2 fifthRect = state.E;
                imageViewHost.I.h(fifthRect);
                f2.c_2 fifthRectF = u1.a_2.x(state.E);
                imageViewHost.J.h(fifthRectF);
                s_2 setting = state.D;
                imageViewHost.K.h(setting);
                Integer integer = state.F;
                imageViewHost.L.h(integer);
                return unit;
            }
            case 7: {
                float alpha = (Float) value;
                // Paint.setAlpha takes an int, so the float alpha goes through e1.f_2.D before it
                // is applied.
                S_2 painter = (S_2) target;
                ((Paint) painter.e).setAlpha(e1.f_2.D(alpha));
                ((a2.d_2) painter.b).invalidate();
                return unit;
            }
            case 8: {
                MotionEvent e = (MotionEvent) value;
                H4.i.e(e, "e");
                l2.o_2 gestureTarget = (l2.o_2) target;
                // The touch x and y are combined by s5.b_2.a into one long, which becomes the new
                // value of gestureTarget.d.
                long size = s5.b_2.a(e.getX(), e.getY());
                gestureTarget.d = new f2.g_2(size);
                // Reports TRUE for every event it receives.
                return Boolean.TRUE;
            }
            case 9: {
                // Another addCallback receiver; only the activity's goBack runs, and the callback
                // itself is not changed.
                F_2 callback = (F_2) value;
                H4.i.e(callback, "$this$addCallback");
                ((MergeActivity) target).goBack();
                return unit;
            }
            case 10: {
                SyncState state2 = (SyncState) value;
                // Maps the state to its switch-map slot; null gives -1 and so lands in the final
                // else branch together with every slot other than 1 and 2.
                i = (state2 == null ? -1 : SyncStateSwitchMap.$SwitchMap$app$person$ui$SyncState[state2.ordinal()]);
                ResultFragment fragment = (ResultFragment) target;
                // Slot 1 disables the form and shows the progress bar, slot 2 finishes the screen
                // with a toast, and any other slot re-enables the form.
                if (i != 1) {
                    if (i != 2) {
                        RadioFormBinding radioFormBinding = fragment.form;
                        // Every read of form is checked this way; a null form ends in throw null,
                        // which raises NullPointerException.
                        if (radioFormBinding == null) {
                            H4.i.i("bind");
                            throw null;
                        }
                        radioFormBinding.annexRadio.setEnabled(true);
                        RadioFormBinding radioFormBinding2 = fragment.form;
                        if (radioFormBinding2 == null) {
                            H4.i.i("bind");
                            throw null;
                        }
                        radioFormBinding2.generateRadio.setEnabled(true);
                        RadioFormBinding radioFormBinding3 = fragment.form;
                        if (radioFormBinding3 == null) {
                            H4.i.i("bind");
                            throw null;
                        }
                        radioFormBinding3.titleField.setEnabled(true);
                        RadioFormBinding radioFormBinding4 = fragment.form;
                        if (radioFormBinding4 == null) {
                            H4.i.i("bind");
                            throw null;
                        }
                        // Save is re-enabled only when one of the two radios is checked, so with
                        // neither chosen it stays disabled.
                        boolean checked = false;
                        if (radioFormBinding4.annexRadio.isChecked() || fragment.form.generateRadio.isChecked()) {
                            checked = true;
                        }
                        radioFormBinding4.saveButton.setEnabled(checked);
                        Activity activity = fragment.f();
                        // A null activity or a missing progress view skips the visibility update
                        // without failing.
                        if (activity != null) {
                            ProgressBar progressBar = (ProgressBar) activity.findViewById(2131231409);
                            if (progressBar != null) {
                                progressBar.setVisibility(8);
                            }
                        }
                    }
                    else {
                        // Slot 2 finishes the host activity and then shows a toast from a string
                        // resource with duration 1, Toast.LENGTH_LONG.
                        fragment.R().finish();
                        Toast.makeText(fragment.j(), 2131886423, 1).show();
                    }
                }
                else {
                    RadioFormBinding radioFormBinding5 = fragment.form;
                    if (radioFormBinding5 == null) {
                        H4.i.i("bind");
                        throw null;
                    }
                    radioFormBinding5.annexRadio.setEnabled(false);
                    RadioFormBinding radioFormBinding6 = fragment.form;
                    if (radioFormBinding6 == null) {
                        H4.i.i("bind");
                        throw null;
                    }
                    radioFormBinding6.generateRadio.setEnabled(false);
                    RadioFormBinding radioFormBinding7 = fragment.form;
                    if (radioFormBinding7 == null) {
                        H4.i.i("bind");
                        throw null;
                    }
                    radioFormBinding7.titleField.setEnabled(false);
                    RadioFormBinding radioFormBinding8 = fragment.form;
                    if (radioFormBinding8 == null) {
                        H4.i.i("bind");
                        throw null;
                    }
                    radioFormBinding8.saveButton.setEnabled(false);
                    Activity activity = fragment.f();
                    if (activity != null) {
                        ProgressBar progressBar2 = (ProgressBar) activity.findViewById(2131231409);
                        if (progressBar2 != null) {
                            progressBar2.setVisibility(0);
                        }
                    }
                }
                // All three branches reach this step, so the save button's click listener is
                // replaced on every state change, slot 2 included.
                RadioFormBinding radioFormBinding9 = fragment.form;
                if (radioFormBinding9 == null) {
                    H4.i.i("bind");
                    throw null;
                }
                com.google.android.material.datepicker.j_2 listener = new com.google.android.material.datepicker.j_2(13, fragment);
                radioFormBinding9.saveButton.setOnClickListener(listener);
                return unit;
            }
            case 11: {
                F_2 callback = (F_2) value;
                H4.i.e(callback, "$this$addCallback");
                F0_2.i();
                // The a flag is cleared before the c hook runs, so a hook that reads a sees false;
                // F0_2.i() runs before both.
                callback.a = false;
                H4.h_2 enabledChanged = callback.c;
                if (enabledChanged != null) {
                    ((G4.a_2) enabledChanged).a();
                }
                ((ProfileActivity) target).m().d();
                return unit;
            }
            case 12: {
                // Another addCallback receiver; the callback is not touched and the activity's y()
                // does the work.
                F_2 callback = (F_2) value;
                H4.i.e(callback, "$this$addCallback");
                ((CompareActivity) target).y();
                return unit;
            }
            case 13: {
                t4.a_2 collection = (t4.a_2) target;
                // Used when rendering a collection's elements: an element that is the collection
                // itself prints as a marker instead of recursing into its own string form, and
                // identity rather than equals decides this.
                return input == collection ? "(this Collection)" : String.valueOf(input);
            }
            default: {
                // Reached by kind 14 and any other unmatched kind; wraps target and the entry in a
                // new Q.k_2 with selector 2.
                t0.h_2 entry = (t0.h_2) input;
                H4.i.e(entry, "entry");
                return new Q.k_2((v0.f_2) target, 2, entry);
            }
        }
    }

}
