/*
 * Routes callbacks from several Android, Material, Glide, Gson and SearchView sources to one
 * stored target. Accessibility commands swipe-dismiss a view or close a drawer, and Glide data
 * results resume a Kotlin coroutine continuation. Query text drives list filtering, and Gson
 * instance creation uses an allocator or a no-arg constructor. Window insets update a collapsing
 * toolbar or a bottom sheet's edge-to-edge callback, and menu hover posts or cancels delayed
 * submenu actions. Static bind methods check that required child views exist before wrapping the
 * root view. kind and target are final, so one object serves one caller for its whole life.
 */
package app.layout;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import androidx.core.view.OnApplyWindowInsetsListener;

import kotlin.ResultKt;

import app.zalteto.listing.ListFilter;

import com.google.gson.internal.ObjectConstructor;

import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.drawerlayout.widget.DrawerLayout;

import app.zalteto.R;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Objects;

import app.zalteto.listing.FamilyListFragment;
import app.zalteto.listing.PersonListFragment;
import app.zalteto.listing.EventListFragment;
import app.zalteto.listing.SourceListFragment;
import app.zalteto.listing.ContactListFragment;

import android.view.MenuItem;

import androidx.appcompat.widget.MenuItemHoverListener;
import androidx.appcompat.view.menu.MenuBuilder;

import androidx.viewbinding.ViewBindings;

/**
 * One object for several callback interfaces; kind selects the branch and the runtime type of
 * target. Methods onLoadFailed, onDataReady, onItemHoverExit, noteStateNotSaved, publishSize and onItemHoverEnter ignore kind and cast target directly.
 */
public final class DelegatingCallback implements AccessibilityViewCommand, ObjectConstructor<Object>, OnApplyWindowInsetsListener, com.bumptech.glide.load.data.DataFetcher.DataCallback<Object>, SearchView.OnQueryTextListener, MenuItemHoverListener {

    /**
     * Values with no matching case in a method fall to that method's default branch.
     */
    public final int kind;
    /**
     * The map and emoji constructors build this value themselves instead of storing their
     * argument.
     */
    public final Object target;

    public DelegatingCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public DelegatingCallback(Object launcher, Object callback) {
        kind = 4;
        this.target = launcher;
    }

    public DelegatingCallback(java.util.Map<?, ?> builderMap) {
        kind = 8;
        // Copies builderMap into a new HashMap before wrapping it read-only. Later changes to the
        // caller's map therefore do not reach target, and target cannot be modified through this
        // wrapper.
        target = Collections.unmodifiableMap(new HashMap<>(builderMap));
    }

    public DelegatingCallback(EditText editText) {
        this.kind = 14;
        // Kind 14 wraps the given EditText in a new EmojiEditTextHelper; kind 15 below does the
        // same for a TextView with EmojiTextViewHelper.
        target = new androidx.emoji2.viewsintegration.EmojiEditTextHelper(editText);
    }

    public DelegatingCallback(TextView view) {
        this.kind = 15;
        target = new androidx.emoji2.viewsintegration.EmojiTextViewHelper(view);
    }

    /**
     * Throws NullPointerException naming the fab resource when the view has no child with that id.
     * Otherwise the root view, which must be a LinearLayout, becomes the kind 16 target.
     */
    public static DelegatingCallback bindFab(View view) {
        FloatingActionButton fab = (FloatingActionButton) ViewBindings.findChildViewById(view, R.id.fab);
        if (fab == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.fab));
        } else {
            LinearLayout linearLayout = (LinearLayout) view;
            return new DelegatingCallback(16, linearLayout);
        }
    }

    public static DelegatingCallback bindProgress(View rootView) {
        // A null root throws with the message rootView; a non-null root must itself be the
        // ProgressBar.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            ProgressBar progressBar = (ProgressBar) rootView;
            return new DelegatingCallback(17, progressBar);
        }
    }

    public static DelegatingCallback bindBottomBar(View view) {
        // missingId is advanced before each lookup, so the thrown message names the first absent
        // child. For example, with gallery_num present but gallery_section missing, it names
        // gallery_section. All four children must exist before the root, a FrameLayout, is wrapped
        // as kind 18.
        int missingId = R.id.gallery_num;
        TextView galleryNum = (TextView) ViewBindings.findChildViewById(view, R.id.gallery_num);
        if (galleryNum != null) {
            missingId = R.id.gallery_section;
            RelativeLayout gallerySection = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.gallery_section);
            if (gallerySection != null) {
                missingId = R.id.gallery_view;
                ImageButton galleryView = (ImageButton) ViewBindings.findChildViewById(view, R.id.gallery_view);
                if (galleryView != null) {
                    missingId = R.id.gallery_who;
                    TextView galleryWho = (TextView) ViewBindings.findChildViewById(view, R.id.gallery_who);
                    if (galleryWho != null) {
                        FrameLayout bottomCard = (FrameLayout) view;
                        return new DelegatingCallback(18, bottomCard);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId));
    }

    @Override
    public boolean perform(View child, AccessibilityViewCommand.CommandArguments arguments) {
        // Only kind 3 uses SwipeDismissBehavior; every other kind treats target as a DrawerLayout.
        switch (kind) {
            case 3:
                SwipeDismissBehavior behavior = (SwipeDismissBehavior) target;
                // Returns false without touching the child when the behavior refuses to dismiss
                // it.
                if (behavior.canSwipeDismissView(child)) {
                    // Start to end under RTL or end to start under LTR passes minus the width, any
                    // other pair passes plus it; a 300 px child gets -300 or 300.
                    // The child is also made fully transparent.
                    boolean rtl = child.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
                    int direction = com.google.android.material.behavior.SwipeDirection.of(behavior);
                    ViewCompat.offsetLeftAndRight(child, direction == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END && rtl || direction == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START && !rtl ? -child.getWidth() : child.getWidth());
                    child.setAlpha(0.0F);
                    return true;
                }
                return false;

            default:
                DrawerLayout drawerLayout = (DrawerLayout) target;

                // A drawer locked open stays open and the command reports false, as it does for a
                // drawer that is already closed. closeDrawer is called with animation on.
                if (drawerLayout.isDrawerOpen(child) && drawerLayout.getDrawerLockMode(child) != DrawerLayout.LOCK_MODE_LOCKED_OPEN) {
                    drawerLayout.closeDrawer(child, true);
                    return true;
                }
                return false;
        }
    }

    /**
     * A Glide failure resumes the coroutine with a failure result wrapping the exception, so the
     * suspended caller sees it thrown.
     */
    @Override
    public void onLoadFailed(Exception exception) {
        ((kotlin.coroutines.Continuation<Object>) target).resumeWith(ResultKt.createFailure(exception));
    }

    @Override
    public void onDataReady(Object data) {
        InputStream stream = (InputStream) data;
        kotlin.coroutines.Continuation<Object> continuation = (kotlin.coroutines.Continuation<Object>) target;
        // A null stream resumes with a FileNotFoundException failure rather than with a null
        // value.
        if (stream != null) {
            continuation.resumeWith(stream);
            return;
        }
        continuation.resumeWith(ResultKt.createFailure(new FileNotFoundException("Data is null")));
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // Kinds 24 to 27 pick the family, person, event or source list; any other kind filters the
        // contact list. Family filtering runs in place and then refreshes the adapter, while
        // source filtering trims surrounding spaces first. Returning true marks the change as
        // handled.
        switch (kind) {
            case 24:
                FamilyListFragment familyListFragment = (FamilyListFragment) target;
                FamilyListFragment.filterFamilies(familyListFragment, query);
                familyListFragment.adapter.notifyDataSetChanged();
                break;

            case 25:
                new ListFilter(((PersonListFragment) target).adapter, 3).filter(query);
                break;

            case 26:
                new ListFilter(((EventListFragment) target).adapter, 4).filter(query);
                break;

            case 27:
                ((SourceListFragment) target).adapter.getFilter().filter(query.trim());
                break;

            default:
                new ListFilter(((ContactListFragment) target).adapter, 5).filter(query);
                break;
        }
        return true;
    }

    /**
     * Cancels only the hover action that onItemHoverEnter posted with this menu as its token.
     */
    @Override
    public void onItemHoverExit(MenuBuilder menu, MenuItem item) {
        ((menupopup.CascadingMenuState) target).subMenuHoverHandler.removeCallbacksAndMessages(menu);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submitting only drops focus from the search field, and the list filter is left as
        // onQueryTextChange set it. Only the person list checks its search view for null.
        // Returning false lets SearchView run its default submit action.
        switch (kind) {
            case 24:
                ((FamilyListFragment) target).searchView.clearFocus();
                break;

            case 25:
                SearchView searchView = ((PersonListFragment) target).searchView;
                if (searchView != null) {
                    searchView.clearFocus();
                }
                break;

            case 26:
                ((EventListFragment) target).searchView.clearFocus();
                break;

            case 27:
                ((SourceListFragment) target).searchView.clearFocus();
                break;

            default:
                ((ContactListFragment) target).searchView.clearFocus();
                break;
        }
        return false;
    }

    public void noteStateNotSaved() {
        ((fragment.ActivityFragments) target).fragments.noteStateNotSaved();
    }

    @Override
    public Object construct() {
        // Kind 1 holds a Class and builds instances without running any constructor; every other
        // kind holds a parameterless Constructor.
        switch (kind) {
            // Crea un'istanza della classe data
            case 1:
                Class<?> cl = (Class<?>) target;
                try {
                    return com.google.gson.internal.UnsafeAllocator.INSTANCE.newInstance(cl);
                } catch (Exception e) {
                    throw new RuntimeException(
                            "Unable to create instance of "
                                    + cl
                                    + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args"
                                    + " constructor may fix this problem.",
                            e);
                }

            // Crea un'istanza tramite il costruttore senza argomenti
            default:
                Constructor<?> ctor = (Constructor<?>) target;
                try {
                    // Passing null as the argument array calls the constructor with no arguments.
                    return ctor.newInstance(null);
                } catch (InstantiationException e) {
                    throw new RuntimeException(
                            "Failed to invoke constructor '" + com.google.gson.internal.reflect.ReflectionHelper.constructorToString(ctor) + "' with no args", e);
                } catch (InvocationTargetException e) {
                    // For InvocationTargetException, the constructor's own exception, taken from
                    // getCause, is attached instead of the reflection wrapper.
                    throw new RuntimeException(
                            "Failed to invoke constructor '" + com.google.gson.internal.reflect.ReflectionHelper.constructorToString(ctor) + "' with no args", e.getCause());
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(
                            "Unexpected IllegalAccessException occurred (Gson 2.11.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                            e);
                }
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        switch (kind) {
            case 0:
                CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) target;
                // Insets are remembered only when the layout fits system windows; otherwise null
                // is stored. Layout is requested only when the stored value actually changes.
                WindowInsetsCompat newInsets = collapsingToolbarLayout.getFitsSystemWindows()
                        ? insets
                        : null;
                if (!Objects.equals(com.google.android.material.appbar.LastInsets.get(collapsingToolbarLayout), newInsets)) {
                    com.google.android.material.appbar.LastInsets.set(collapsingToolbarLayout, newInsets);
                    collapsingToolbarLayout.requestLayout();
                }

                // Unlike the bottom sheet branch, which returns insets unchanged, kind 0 returns
                // them with the system window part consumed.
                return insets.consumeSystemWindowInsets();

            default:
                bottomsheet.SheetDialogState dialog = (bottomsheet.SheetDialogState) target;

                // Removes the previously registered edge-to-edge callback before adding a fresh
                // one built from the new insets. Repeated inset dispatches therefore leave just
                // one callback from this path registered on the behavior.
                bottomsheet.EdgeToEdgeCallback edgeCallback = dialog.edgeToEdgeCallback;
                if (edgeCallback != null) {
                    dialog.behavior.removeBottomSheetCallback(edgeCallback);
                }

                edgeCallback = new bottomsheet.EdgeToEdgeCallback(dialog.bottomSheet, insets);
                dialog.edgeToEdgeCallback = edgeCallback;
                edgeCallback.setWindow(dialog.getWindow());
                BottomSheetBehavior behavior = dialog.behavior;
                edgeCallback = dialog.edgeToEdgeCallback;
                behavior.addBottomSheetCallback(edgeCallback);

                return insets;
        }
    }

    /**
     * Wraps the long in a PackedIntSize and sets it as the engine's size state value.
     */
    public void publishSize(long size) {
        ((zoomview.EngineListener) target).engine.sizeState.setValue(new geometry.PackedIntSize(size));
    }

    @Override
    public void onItemHoverEnter(MenuBuilder menu, MenuItem item) {
        menupopup.CascadingMenuState popup = (menupopup.CascadingMenuState) target;
        // Clears all pending posts, then posts one action 200 ms from now tagged with this menu,
        // so onItemHoverExit() can cancel just that menu's post.
        popup.subMenuHoverHandler.removeCallbacksAndMessages(null);
        ArrayList<menupopup.CascadingMenuInfo> infos = popup.showingMenus;
        // Looks the hovered menu up by reference in showingMenus. If it is not found, nothing is
        // posted after the earlier clear.
        int size = infos.size();
        int indexInList = 0;
        while (true) {
            if (indexInList >= size) {
                indexInList = -1;
                break;
            }
            if (menu == infos.get(indexInList).menu) {
                break;
            }
            indexInList++;
        }
        if (indexInList != -1) {
            int nextIndex = indexInList + 1;
            // The action gets the menu shown after the hovered one, or null when the hovered menu
            // is last; with three menus showing, hovering the third passes null.
            menupopup.CascadingMenuInfo nextInfo = nextIndex < infos.size() ? infos.get(nextIndex) : null;
            menupopup.SubmenuHoverAction action = new menupopup.SubmenuHoverAction(this, nextInfo, item, menu);
            long uptimeMillis = SystemClock.uptimeMillis() + 200L;
            popup.subMenuHoverHandler.postAtTime(action, menu, uptimeMillis);
        }
    }

}
