package app.zalteto.listing;

import android.widget.Filter;

import org.folg.gedcom.model.EventFact;
import org.folg.gedcom.model.Person;
import org.folg.gedcom.model.Submitter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.drawing.ViewUtils;
import app.zalteto.util.CompatHelpers;

// The search filter of the person (kind 3), event (kind 4) and contact (kind 5) lists: keeps the
// items whose text contains every word of the query, ignoring case; a blank query shows them all.
public class ListFilter extends Filter {

    private final TextAdapter adapter;
    private final int kind;

    public ListFilter(TextAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    // The text of an item of a list of this kind
    public static String text(int kind, Object item) {
        switch (kind) {
            case 3:
                return CompatHelpers.getDisplayName((Person) item);
            case 4:
                EventFact fact = (EventFact) item;
                String details = ViewUtils.factDetails(fact);
                return details.isEmpty() ? ViewUtils.factTitle(fact) : ViewUtils.factTitle(fact) + "\n" + details;
            default:
                String name = ((Submitter) item).getName();
                return name != null ? name : "";
        }
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        String query = constraint == null ? "" : constraint.toString().trim().toLowerCase(Locale.ROOT);
        String[] words = query.isEmpty() ? new String[0] : query.split("\\s+");
        List<Object> kept = new ArrayList<>();
        for (Object item : adapter.all) {
            String text = text(kind, item).toLowerCase(Locale.ROOT);
            boolean all = true;
            for (String word : words) all &= text.contains(word);
            if (all) kept.add(item);
        }
        FilterResults results = new FilterResults();
        results.values = kept;
        results.count = kept.size();
        return results;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void publishResults(CharSequence constraint, FilterResults results) {
        adapter.shown = (List<Object>) results.values;
        adapter.notifyDataSetChanged();
    }
}
