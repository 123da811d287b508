/*
 * Bundles stateless one-argument functions chosen by kind: a null test, casts and type filters,
 * navigation graph walks, context unwrapping, view parent and tag lookups, view-model builders and
 * a tile group key. The only stored state is kind, so one instance gives the same answer for the
 * same input on every call. Inputs are cast without checks, so an input of the wrong type raises
 * ClassCastException.
 */
package app.zalteto.functions;

import kotlinx.coroutines.CoroutineDispatcher;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.SavedStateHandleSupport;

import tiles.Tile;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.zip.ZipEntry;

import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavController;
import kotlin.jvm.internal.Intrinsics;

import app.zalteto.R;

public final class MappingFunction implements kotlin.jvm.functions.Function1<Object, Object> {
    // Selects which of the merged function bodies runs
    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    /**
     * Each kind casts input to the type it expects; kinds 21 and up all take the default branch.
     */
    @Override
    public final Object invoke(Object input) {
        switch (kind) {
            case 0:
               // Returns a boxed Boolean: true for null input, false for anything else.
               return (input == null) ? true : false;
            case 1:
               kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) input;
                // Elements that aren't dispatchers, and a null input, yield null.
                return (element instanceof CoroutineDispatcher) ? (CoroutineDispatcher) element : null;
            case 2:
                // Ignores the input and returns the boxed Long 80 every time.
                return 80L;
            case 3:
                tiles.TileGroup group = (tiles.TileGroup)input;
                Intrinsics.checkNotNullParameter(group, "it");
                ArrayList tiles = group.tiles;
                // CollectionsKt.last throws NoSuchElementException on an empty list, so the group
                // must hold at least one tile.
                long lastCoordinate = ((Tile)kotlin.collections.CollectionsKt.last(tiles)).coordinate;
                // The coordinate keeps x in the high 32 bits and y in the low 32, and each is
                // raised by one; for example, a last tile at (3, 5) gives an end of (4, 6) before
                // it is packed again.
                long end = geometry.IntOffsets.pack((int)(lastCoordinate >> 32) + 1, ((int)(4294967295L & lastCoordinate)) + 1);
                // The key string is the name, then the list size, then the formatted pair, joined
                // by colons.
                return group.name + ":" + tiles.size() + ":" + geometry.IntOffsets.toShortString(end);
            case 4:
                // Returns the pair's value, while kind 5 returns the key of its entry.
                return ((pairs.KeyedPair)input).value;
            case 5:
                return ((pairs.KeyedPair)input).entry.key();
            case 6:
                String value = ((org.folg.gedcom.model.EventFact)input).getValue();
                // A null result from getValue throws here instead of being returned.
                Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
                return value;
            case 7:
                ZipEntry it = (ZipEntry)input;
                Intrinsics.checkNotNullParameter(it, "it");
                // Boxed true for directory entries and false for file entries.
                return Boolean.valueOf(it.isDirectory());
            case 8:
                Context context = (Context)input;
                Intrinsics.checkNotNullParameter(context, "it");
                    // Returns the wrapped base context, or null when the context is not a wrapper,
                    // so each call goes one layer down; kinds 9 and 11 give the same result.
                    return context instanceof ContextWrapper ? ((ContextWrapper)context).getBaseContext() : null;
            case 9:
                Context context3 = (Context)input;
                Intrinsics.checkNotNullParameter(context3, "it");
                return context3 instanceof ContextWrapper ? ((ContextWrapper)context3).getBaseContext() : null;
            case 10:
                androidx.lifecycle.viewmodel.CreationExtras initializer = (androidx.lifecycle.viewmodel.CreationExtras)input;
                Intrinsics.checkNotNullParameter(initializer, "$this$initializer");
                // The extras are only checked, never read, and each call builds a new
                // NavControllerViewModel; kind 17 does the same for ClearEntryStateViewModel.
                return new androidx.navigation.NavControllerViewModel();
            case 11:
                Context context5 = (Context)input;
                Intrinsics.checkNotNullParameter(context5, "it");
                return (context5 instanceof ContextWrapper ? (ContextWrapper)context5 : null) != null ? ((ContextWrapper)context5).getBaseContext() : null;
            case 12:
                Context context7 = (Context)input;
                Intrinsics.checkNotNullParameter(context7, "it");
                // Contexts that are not an Activity give null, and no unwrapping is tried.
                return context7 instanceof Activity ? (Activity)context7 : null;
            case 13:
                NavDestination node = (NavDestination)input;
                Intrinsics.checkNotNullParameter(node, "it");
                // Returns the enclosing graph, which is null for the root graph.
                return node.getParent();
            case 14:
                NavDestination graph = (NavDestination)input;
                Intrinsics.checkNotNullParameter(graph, "it");
                    // Only entries of type NavGraph yield a value.
                return graph instanceof NavGraph ? ((NavGraph)graph).findNode(((NavGraph)graph).getStartDestinationId()) : null;
            case 15:
                View view = (View)input;
                Intrinsics.checkNotNullParameter(view, "it");
                    ViewParent viewParent = view.getParent();
                // Returns the parent only when it is itself a View; a parent that is some other
                // ViewParent, or no parent, gives null.
                return viewParent instanceof View ? (View)viewParent : null;
            case 16:
                View view2 = (View)input;
                Intrinsics.checkNotNullParameter(view2, "it");
                Object tag = view2.getTag(R.id.nav_controller_view_tag);
                if(tag instanceof WeakReference) {
                    // The tag may hold the controller directly or through a WeakReference, and a
                    // cleared reference gives null.
                    return (NavController)((WeakReference)tag).get();
                }
                if(!(tag instanceof NavController)) {
                    // Any other tag type, or no tag at all, gives null.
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
                // A SavedStateHandle is created from the extras and passed to the new view model.
                return new navigation.SavedStateViewModel(SavedStateHandleSupport.createSavedStateHandle(initializer3));
            case 19:
                NavDestination destination2 = (NavDestination)input;
                Intrinsics.checkNotNullParameter(destination2, "destination");
                // Example: a destination with id 7 whose parent has start id 7 returns that
                // parent, while a start id of 9 gives null.
                NavGraph parent = destination2.getParent();
                // The parent graph is returned only when its start destination is the entry. Kind 20
                // is identical.
                if(parent == null || parent.getStartDestinationId() != destination2.getId()) {
                    parent = null;
            }
            return parent;
            case 20:
                NavDestination destination3 = (NavDestination)input;
                Intrinsics.checkNotNullParameter(destination3, "destination");
                NavGraph parent2 = destination3.getParent();
                if(parent2 == null || parent2.getStartDestinationId() != destination3.getId()) {
                    parent2 = null;
                }
            return parent2;
            default:
                NavDestination destination = (NavDestination)input;
                Intrinsics.checkNotNullParameter(destination, "it");
                // Reached by kind 21 and above; returns the destination id boxed as an Integer.
                return destination.getId();
        }
    }

}
