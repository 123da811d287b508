package app.layout;

import Q.A0_2;
import Q.U_2;
import Q.s_2;

import R.u_2;

import V0.E_2;

import X.ListFilter;

import Y3.n_2;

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
import app.zalteto.listing.FamilyAdapter;
import app.zalteto.listing.PersonListFragment;
import app.zalteto.listing.EventAdapter;
import app.zalteto.listing.EventListFragment;
import app.zalteto.listing.ContactAdapter;
import app.zalteto.listing.DateText;
import app.zalteto.listing.ContactListFragment;

import n.p_2;

import o.J0_2;
import o.Z0_2;

import u1.Util;

/**
 * One object for several callback interfaces; kind selects the branch and the runtime type of
 * target. Methods b, c, e, j, m and n ignore kind and cast target directly.
 */
public final class DelegatingCallback implements s_2, n_2, u_2, com.bumptech.glide.load.data.d_2, c3.a_2, Z0_2, J0_2 {

    public final int kind;
    public final Object target;

    public DelegatingCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The callback argument is not stored; only the launcher is kept, under kind 4.
     */
    public DelegatingCallback(T4.h_2 launcher, T4.b_2 callback) {
        kind = 4;
        this.target = launcher;
    }

    public DelegatingCallback(B1.E_2 builder) {
        kind = 8;
        // The builder's map is copied and wrapped, so later builder changes do not reach it and it
        // cannot be modified.
        target = Collections.unmodifiableMap(new HashMap<>(builder.a));
    }

    public DelegatingCallback(EditText editText) {
        this.kind = 14;
        target = new e1.e_2(editText);
    }

    public DelegatingCallback(TextView view) {
        this.kind = 15;
        target = new i0.g_2(view);
    }

    public static DelegatingCallback bindFab(View view) {
        // A missing fab throws with its resource name instead of returning null. The root itself
        // must be a LinearLayout.
        FloatingActionButton fab = (FloatingActionButton) Util.findChildViewById(view, R.id.fab);
        if (fab == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.fab));
        } else {
            LinearLayout linearLayout = (LinearLayout) view;
            return new DelegatingCallback(16, linearLayout);
        }
    }

    public static DelegatingCallback bindProgress(View rootView) {
        // Only null is checked; the view must also be a ProgressBar or the cast fails.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            ProgressBar progressBar = (ProgressBar) rootView;
            return new DelegatingCallback(17, progressBar);
        }
    }

    public static DelegatingCallback bindBottomBar(View view) {
        // missingId is advanced before each lookup, so the exception names the first child not
        // found. Lookups run in order: gallery_num, gallery_section, gallery_view, gallery_who.
        int missingId = R.id.gallery_num;
        TextView galleryNum = (TextView) Util.findChildViewById(view, R.id.gallery_num);
        if (galleryNum != null) {
            missingId = R.id.gallery_section;
            RelativeLayout gallerySection = (RelativeLayout) Util.findChildViewById(view, R.id.gallery_section);
            if (gallerySection != null) {
                missingId = R.id.gallery_view;
                ImageButton galleryView = (ImageButton) Util.findChildViewById(view, R.id.gallery_view);
                if (galleryView != null) {
                    missingId = R.id.gallery_who;
                    TextView galleryWho = (TextView) Util.findChildViewById(view, R.id.gallery_who);
                    if (galleryWho != null) {
                        // The found children are not kept; only the root FrameLayout is stored.
                        FrameLayout bottomCard = (FrameLayout) view;
                        return new DelegatingCallback(18, bottomCard);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId));
    }

    @Override
    public boolean a(View child) {
        // Kind 3 expects a SwipeDismissBehavior; every other kind treats target as a DrawerLayout.
        switch (kind) {
            case 3:
                SwipeDismissBehavior behavior = (SwipeDismissBehavior) target;
                if (behavior.w(child)) {
                    // Layout direction 1 is RTL. Direction 0 under RTL or 1 under LTR passes minus
                    // the width, any other pair passes plus it; a 300 px child gets -300 or 300.
                    // The child is also made fully transparent.
                    boolean rtl = child.getLayoutDirection() == 1;
                    int direction = behavior.j;
                    U_2.k(child, direction == 0 && rtl || direction == 1 && !rtl ? -child.getWidth() : child.getWidth());
                    child.setAlpha(0.0F);
                    return true;
                }
                return false;

            default:
                DrawerLayout drawerLayout = (DrawerLayout) target;

                View drawerView = child;
                if (DrawerLayout.o(drawerView) && drawerLayout.j(drawerView) != 2) {
                    drawerLayout.c(drawerView, true);
                    return true;
                }
                return false;
        }
    }

    @Override
    public void b(Exception exception) {
        s4.f_2 failure = E_2.s(exception);
        ((w4.j_2) target).h(failure);
    }

    @Override
    public void c(Object data) {
        // A null stream is reported as a failure with FileNotFoundException, not passed on.
        InputStream stream = (InputStream) data;
        w4.j_2 receiver = (w4.j_2) target;
        if (stream != null) {
            receiver.h(new s4.g_2(stream));
            return;
        }
        receiver.h(E_2.s(new FileNotFoundException("Data is null")));
    }

    @Override
    public void d(String query) {
        // Kinds 24 to 27 select a list screen; any other kind is treated as the contact list. Each
        // query change refilters that screen's adapter.
        switch (kind) {
            case 24:
                FamilyListFragment familyListFragment = (FamilyListFragment) target;
                FamilyListFragment.filterFamilies(familyListFragment, query);
                // The family list is filtered in the fragment first, then the adapter is notified.
                familyListFragment.adapter.d();
                break;

            case 25:
                FamilyAdapter familyAdapter = ((PersonListFragment) target).adapter;
                new ListFilter(familyAdapter, 3).filter(query);
                break;

            case 26:
                EventAdapter eventAdapter = ((EventListFragment) target).adapter;
                new ListFilter(eventAdapter, 4).filter(query);
                break;

            case 27:
                ((DateText) target).adapter.getFilter().filter(query);
                break;

            default:
                ContactAdapter contactAdapter = ((ContactListFragment) target).adapter;
                new ListFilter(contactAdapter, 5).filter(query);
                break;
        }
    }

    @Override
    public void e(n.m_2 menu, p_2 item) {
        ((n.g_2) target).l.removeCallbacksAndMessages(menu);
    }

    @Override
    public void f(String query) {
        // Submitting does no filtering of its own; it only clears focus from the search field.
        switch (kind) {
            case 24:
                SearchView searchView = ((FamilyListFragment) target).searchView;
                searchView.clearFocus();
                break;

            case 25:
                SearchView searchView2 = ((PersonListFragment) target).searchView;
                // Only the person list allows a null searchView. The others must have one when a
                // query is submitted.
                if (searchView2 != null) {
                    searchView2.clearFocus();
                }
                break;

            case 26:
                ((EventListFragment) target).searchView.clearFocus();
                break;

            case 27:
                SearchView searchView3 = ((DateText) target).searchView;
                searchView3.clearFocus();
                break;

            default:
                ContactListFragment contactListFragment = (ContactListFragment) target;
                contactListFragment.searchView.clearFocus();
                break;
        }
    }

    public void j() {
        ((l0.x_2) target).k.Q();
    }

    @Override
    public Object k() {
        // Kind 1 creates an instance of the stored class. Every other kind invokes the stored
        // constructor with no arguments.
        switch (kind) {
            // Crea un'istanza della classe data
            case 1:
                Class<?> cl = (Class<?>) target;
                try {
                    return Y3.s_2.a.a(cl);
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
                    // A null argument array counts as no arguments, so the constructor must take
                    // none.
                    return ctor.newInstance(null);
                } catch (InstantiationException e) {
                    throw new RuntimeException(
                            "Failed to invoke constructor '" + b4.c_2.b(ctor) + "' with no args", e);
                } catch (InvocationTargetException e) {
                    // The exception thrown inside the constructor is unwrapped and reported as the
                    // cause.
                    throw new RuntimeException(
                            "Failed to invoke constructor '" + b4.c_2.b(ctor) + "' with no args", e.getCause());
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(
                            "Unexpected IllegalAccessException occurred (Gson 2.11.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                            e);
                }
        }
    }

    @Override
    public A0_2 l(View view, A0_2 insets) {
        switch (kind) {
            case 0:
                CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) target;
                // Insets are kept only when the toolbar fits system windows. A layout is requested
                // only when the stored value actually changes.
                A0_2 newInsets = collapsingToolbarLayout.getFitsSystemWindows()
                        ? insets
                        : null;
                if (!Objects.equals(collapsingToolbarLayout.G_3, newInsets)) {
                    collapsingToolbarLayout.G_3 = newInsets;
                    collapsingToolbarLayout.requestLayout();
                }

                return insets.a.c();

            default:
                b3.j_2 dialog = (b3.j_2) target;

                // The previous edge callback is removed before a new one is built for these
                // insets, and the contains check prevents a duplicate add. The behavior thus holds
                // at most one.
                b3.i edgeCallback = dialog.s;
                if (edgeCallback != null) {
                    dialog.l.d0.remove(edgeCallback);
                }

                edgeCallback = new b3.i(dialog.o, insets);
                dialog.s = edgeCallback;
                edgeCallback.e(dialog.getWindow());
                BottomSheetBehavior behavior = dialog.l;
                edgeCallback = dialog.s;
                ArrayList callbacks = behavior.d0;
                if (!callbacks.contains(edgeCallback)) {
                    callbacks.add(edgeCallback);
                }

                return insets;
        }
    }

    public void m(long time) {
        k2.u_2 owner = ((h2.m_2) target).a;
        f2.d_2 update = new f2.d_2(time);
        owner.g.h(update);
    }

    @Override
    public void n(n.m_2 menu, p_2 item) {
        n.g_2 popup = (n.g_2) target;
        // Clears all pending posts, then posts one action 200 ms from now tagged with this menu,
        // so e() can cancel just that menu's post.
        popup.l.removeCallbacksAndMessages(null);
        ArrayList infos = popup.n_3;
        int size = infos.size();
        // Linear search for the menu. If it is absent nothing is posted; the next entry is passed
        // on, or null when the menu is last.
        int indexInList = 0;
        while (true) {
            if (indexInList >= size) {
                indexInList = -1;
                break;
            }
            if (menu == ((n.f_2) infos.get(indexInList)).b) {
                break;
            }
            indexInList++;
        }
        if (indexInList != -1) {
            int nextIndex = indexInList + 1;
            n.f_2 nextInfo = nextIndex < infos.size() ? (n.f_2) infos.get(nextIndex) : null;
            n.e_2 action = new n.e_2(this, nextInfo, item, menu);
            long uptimeMillis = SystemClock.uptimeMillis() + 200L;
            popup.l.postAtTime(action, menu, uptimeMillis);
        }
    }

}
