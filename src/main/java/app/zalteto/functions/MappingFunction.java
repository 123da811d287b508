package app.zalteto.functions;

import R4.r_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.V_2;

import d2.q_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.zip.ZipEntry;

import t0.u_2;
import t0.v_2;
import t0.x_2;

/**
 * Stateless functions picked by kind. Any kind above 20 falls to the default branch.
 */
public final class MappingFunction implements G4.l_2 {
    // Selects which of the merged function bodies runs
    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object g(Object input) {
        switch (kind) {
            case 0:
               // The result is true for null and false for everything else.
               return (input == null) ? true : false;
            case 1:
               w4.f_2 element = (w4.f_2) input;
                return (element instanceof r_2) ? (r_2) element : null;
            case 2:
                // This branch returns the constant 80 whatever the input.
                return 80L;
            case 3:
                d2.k_2 cacheKey = (d2.k_2)input;
                H4.i.e(cacheKey, "it");
                ArrayList angles = cacheKey.b;
                long firstKey = ((q_2)t4.j_2.l0(angles)).a;
                // The long is split into its high and low 32 bits, and 1 is added to each. For
                // example, (3L << 32) | 5 gives 4 and 6.
                long firstDiff = com.bumptech.glide.c_2.d((int)(firstKey >> 32) + 1, ((int)(4294967295L & (long)firstKey)) + 1);
                // The key string is field a, then the list size, then the formatted pair, joined
                // by colons.
                return cacheKey.a + ":" + angles.size() + ":" + com.bumptech.glide.c_2.Z(firstDiff);
            case 4:
                return ((i1.i)input).b;
            case 5:
                return ((i1.i)input).a.e();
            case 6:
                String value = ((m5.g_2)input).getValue();
                H4.i.d(value, "getValue(...)");
                return value;
            case 7:
                ZipEntry it = (ZipEntry)input;
                H4.i.e(it, "it");
                return Boolean.valueOf(it.isDirectory());
            case 8:
                Context context = (Context)input;
                H4.i.e(context, "it");
                Context context2 = context;
                    // This unwraps a single ContextWrapper layer and gives null for anything else,
                    // which ends a walk up the context chain. Kinds 8, 9 and 11 return the same
                    // result.
                    return context2 instanceof ContextWrapper ? ((ContextWrapper)context2).getBaseContext() : null;
            case 9:
                Context context3 = (Context)input;
                H4.i.e(context3, "it");
                Context context4 = context3;
                return context4 instanceof ContextWrapper ? ((ContextWrapper)context4).getBaseContext() : null;
            case 10:
                p0.c_2 initializer = (p0.c_2)input;
                H4.i.e(initializer, "$this$initializer");
                return new t0.m_2();
            case 11:
                Context context5 = (Context)input;
                H4.i.e(context5, "it");
                Context context6 = context5;
                return (ContextWrapper)((context6 instanceof ContextWrapper ? (ContextWrapper)context6 : null)) != null ? ((ContextWrapper)(context6 instanceof ContextWrapper ? (ContextWrapper)context6 : null)).getBaseContext() : null;
            case 12:
                Context context7 = (Context)input;
                H4.i.e(context7, "it");
                Context context8 = context7;
                return context8 instanceof Activity ? (Activity)context8 : null;
            case 13:
                u_2 backStackEntry = (u_2)input;
                H4.i.e(backStackEntry, "it");
                return backStackEntry.i_2;
            case 14:
                u_2 nearestBackStackEntry = (u_2)input;
                H4.i.e(nearestBackStackEntry, "it");
                u_2 it2 = nearestBackStackEntry;
                    // Only entries of type v_2 yield a value.
                    Object it3 = it2 instanceof v_2 ? ((v_2)it2).p(((v_2)it2).m.g_3) : null;
                return it3;
            case 15:
                View view = (View)input;
                H4.i.e(view, "it");
                View it4 = view;
                    ViewParent viewParent = it4.getParent();
                // The root's parent is not a View, so an upward walk stops there with null.
                return viewParent instanceof View ? (View)viewParent : null;
            case 16:
                View view2 = (View)input;
                H4.i.e(view2, "it");
                Object tag = view2.getTag(2131231280);
                // The tag may hold the value directly or through a WeakReference. A cleared
                // reference gives null, and so does a tag of any other type.
                if(tag instanceof WeakReference) {
                    return (x_2)((WeakReference)tag).get();
                }
                if(!(tag instanceof x_2)) {
                    tag = null;
                }
                return (x_2)tag;
            case 17:
                p0.c_2 initializer2 = (p0.c_2)input;
                H4.i.e(initializer2, "$this$initializer");
                return new v0.f_2.a_2();
            case 18:
                p0.c_2 initializer3 = (p0.c_2)input;
                H4.i.e(initializer3, "$this$initializer");
                return new w0.b_2(V_2.b(initializer3));
            case 19:
                u_2 backStackEntry2 = (u_2)input;
                H4.i.e(backStackEntry2, "destination");
                v_2 myNavController = backStackEntry2.i_2;
                // The controller is returned only when its m.g_3 matches the entry's h.a. Kind 20
                // is identical.
                if(myNavController == null || myNavController.m.g_3 != backStackEntry2.h.a) {
                    myNavController = null;
            }
            return myNavController;
            case 20:
                u_2 backStackEntry3 = (u_2)input;
                H4.i.e(backStackEntry3, "destination");
                v_2 myNavController2 = backStackEntry3.i_2;
                if(myNavController2 == null || myNavController2.m.g_3 != backStackEntry3.h.a) {
                    myNavController2 = null;
                }
            return myNavController2;
            default:
                u_2 destination = (u_2)input;
                H4.i.e(destination, "it");
                return destination.h.a;
        }
    }

}
