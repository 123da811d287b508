/*
 * Wraps the R.layout.pezzo_cartella view tree in an object whose final fields hold its delete
 * button and two text views, so callers reach them without repeated lookups by ID. Either inflate
 * overload creates the tree and passes it to bind. bind looks up each required child in turn and
 * builds the instance only when all three are present. Otherwise it throws with the resource name
 * of the first ID not found. The root must be a RelativeLayout, since bind casts it.
 */
package app.zalteto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.zalteto.R;

public final class PezzoCartellaBinding implements ViewBinding {
    private final RelativeLayout rootView;

    private PezzoCartellaBinding(RelativeLayout rootView, ImageButton cartellaElimina,
            TextView cartellaNome, TextView cartellaUrl) {
        this.rootView = rootView;
        this.cartellaElimina = cartellaElimina;
        this.cartellaNome = cartellaNome;
        this.cartellaUrl = cartellaUrl;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public final ImageButton cartellaElimina;

    public final TextView cartellaNome;

    public final TextView cartellaUrl;

    public static PezzoCartellaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PezzoCartellaBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so it can supply layout parameters, and attaching is left to
        // the next step; with attachToParent true, a null parent would fail at addView.
        View root = inflater.inflate(R.layout.pezzo_cartella, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PezzoCartellaBinding bind(View rootView) {
        int id;
        // The labeled block lets each failed lookup jump straight to the error path with id still
        // holding the ID that was not found.
        missingId: {
            id = R.id.cartella_elimina;
            ImageButton cartellaElimina = ViewBindings.findChildViewById(rootView, id);
            if (cartellaElimina == null) {
                break missingId;
            }

            id = R.id.cartella_nome;
            TextView cartellaNome = ViewBindings.findChildViewById(rootView, id);
            if (cartellaNome == null) {
                break missingId;
            }

            id = R.id.cartella_url;
            TextView cartellaUrl = ViewBindings.findChildViewById(rootView, id);
            if (cartellaUrl == null) {
                break missingId;
            }

            return new PezzoCartellaBinding((RelativeLayout) rootView, cartellaElimina, cartellaNome,
                    cartellaUrl);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
