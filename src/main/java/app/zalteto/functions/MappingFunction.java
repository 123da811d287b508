package app.zalteto.functions;

import kotlinx.coroutines.CoroutineDispatcher;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.SavedStateHandleSupport;

import d2.q_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.zip.ZipEntry;

import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavController;
import kotlin.jvm.internal.Intrinsics;

import app.zalteto.R;

/**
 * Stateless functions picked by kind. Any kind above 20 falls to the default branch.
 */
public final class MappingFunction implements kotlin.jvm.functions.Function1<Object, Object> {
    // Selects which of the merged function bodies runs
    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        switch (kind) {
            case 0:
               // The result is true for null and false for everything else.
               return (input == null) ? true : false;
            case 1:
               kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) input;
                return (element instanceof CoroutineDispatcher) ? (CoroutineDispatcher) element : null;
            case 2:
                // This branch returns the constant 80 whatever the input.
                return 80L;
            case 3:
                d2.k_2 cacheKey = (d2.k_2)input;
                Intrinsics.checkNotNullParameter(cacheKey, "it");
                ArrayList angles = cacheKey.b;
                long firstKey = ((q_2)kotlin.collections.CollectionsKt.last(angles)).a;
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
                String value = ((org.folg.gedcom.model.EventFact)input).getValue();
                Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
                return value;
            case 7:
                ZipEntry it = (ZipEntry)input;
                Intrinsics.checkNotNullParameter(it, "it");
                return Boolean.valueOf(it.isDirectory());
            case 8:
                Context context = (Context)input;
                Intrinsics.checkNotNullParameter(context, "it");
                Context context2 = context;
                    // This unwraps a single ContextWrapper layer and gives null for anything else,
                    // which ends a walk up the context chain. Kinds 8, 9 and 11 return the same
                    // result.
                    return context2 instanceof ContextWrapper ? ((ContextWrapper)context2).getBaseContext() : null;
            case 9:
                Context context3 = (Context)input;
                Intrinsics.checkNotNullParameter(context3, "it");
                Context context4 = context3;
                return context4 instanceof ContextWrapper ? ((ContextWrapper)context4).getBaseContext() : null;
            case 10:
                androidx.lifecycle.viewmodel.CreationExtras initializer = (androidx.lifecycle.viewmodel.CreationExtras)input;
                Intrinsics.checkNotNullParameter(initializer, "$this$initializer");
                return new androidx.navigation.NavControllerViewModel();
            case 11:
                Context context5 = (Context)input;
                Intrinsics.checkNotNullParameter(context5, "it");
                Context context6 = context5;
                return (ContextWrapper)((context6 instanceof ContextWrapper ? (ContextWrapper)context6 : null)) != null ? ((ContextWrapper)(context6 instanceof ContextWrapper ? (ContextWrapper)context6 : null)).getBaseContext() : null;
            case 12:
                Context context7 = (Context)input;
                Intrinsics.checkNotNullParameter(context7, "it");
                Context context8 = context7;
                return context8 instanceof Activity ? (Activity)context8 : null;
            case 13:
                NavDestination backStackEntry = (NavDestination)input;
                Intrinsics.checkNotNullParameter(backStackEntry, "it");
                return backStackEntry.getParent();
            case 14:
                NavDestination nearestBackStackEntry = (NavDestination)input;
                Intrinsics.checkNotNullParameter(nearestBackStackEntry, "it");
                NavDestination it2 = nearestBackStackEntry;
                    // Only entries of type NavGraph yield a value.
                    Object it3 = it2 instanceof NavGraph ? ((NavGraph)it2).findNode(((NavGraph)it2).getStartDestinationId()) : null;
                return it3;
            case 15:
                View view = (View)input;
                Intrinsics.checkNotNullParameter(view, "it");
                View it4 = view;
                    ViewParent viewParent = it4.getParent();
                // The root's parent is not a View, so an upward walk stops there with null.
                return viewParent instanceof View ? (View)viewParent : null;
            case 16:
                View view2 = (View)input;
                Intrinsics.checkNotNullParameter(view2, "it");
                Object tag = view2.getTag(R.id.nav_controller_view_tag);
                // The tag may hold the value directly or through a WeakReference. A cleared
                // reference gives null, and so does a tag of any other type.
                if(tag instanceof WeakReference) {
                    return (NavController)((WeakReference)tag).get();
                }
                if(!(tag instanceof NavController)) {
                    tag = null;
                }
                return (NavController)tag;
            case 17:
                androidx.lifecycle.viewmodel.CreationExtras initializer2 = (androidx.lifecycle.viewmodel.CreationExtras)input;
                Intrinsics.checkNotNullParameter(initializer2, "$this$initializer");
                return new androidx.navigation.fragment.FragmentNavigator.ClearEntryStateViewModel();
            case 18:
                androidx.lifecycle.viewmodel.CreationExtras initializer3 = (androidx.lifecycle.viewmodel.CreationExtras)input;
                Intrinsics.checkNotNullParameter(initializer3, "$this$initializer");
                return new w0.b_2(SavedStateHandleSupport.createSavedStateHandle(initializer3));
            case 19:
                NavDestination backStackEntry2 = (NavDestination)input;
                Intrinsics.checkNotNullParameter(backStackEntry2, "destination");
                NavGraph myNavController = backStackEntry2.getParent();
                // The controller is returned only when its start destination is the entry. Kind 20
                // is identical.
                if(myNavController == null || myNavController.getStartDestinationId() != backStackEntry2.getId()) {
                    myNavController = null;
            }
            return myNavController;
            case 20:
                NavDestination backStackEntry3 = (NavDestination)input;
                Intrinsics.checkNotNullParameter(backStackEntry3, "destination");
                NavGraph myNavController2 = backStackEntry3.getParent();
                if(myNavController2 == null || myNavController2.getStartDestinationId() != backStackEntry3.getId()) {
                    myNavController2 = null;
                }
            return myNavController2;
            default:
                NavDestination destination = (NavDestination)input;
                Intrinsics.checkNotNullParameter(destination, "it");
                return destination.getId();
        }
    }

}
