package common;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonPrimitive;

import org.folg.gedcom.model.EventFact;
import org.folg.gedcom.model.ExtensionContainer;
import org.folg.gedcom.model.GedcomTag;
import org.folg.gedcom.model.Name;
import org.folg.gedcom.model.Person;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.compat.PersonStatus;

/** The GEDCOM extensions of a record as rows of name and text. */
public class NameFormatter {

    /** One extension: its name and its text. */
    public static class Extension {
        public final String name;
        public final String text;

        Extension(String name, String text) {
            this.name = name;
            this.text = text;
        }
    }

    /** The record's extensions: the unknown tags the parser kept, and the plain named values. */
    @SuppressWarnings("unchecked")
    public static List<Extension> extensionsOf(ExtensionContainer container) {
        List<Extension> list = new ArrayList<>();
        for (Map.Entry<String, Object> entry : container.getExtensions().entrySet()) {
            if (entry.getValue() instanceof List) {
                for (Object item : (List<Object>) entry.getValue())
                    if (item instanceof GedcomTag) list.add(new Extension(((GedcomTag) item).getTag(), tagText((GedcomTag) item)));
            } else if (entry.getValue() instanceof JsonPrimitive) {
                // A value read back from the stored tree is the parser's JSON element: its text is the string itself
                list.add(new Extension(entry.getKey(), ((JsonPrimitive) entry.getValue()).getAsString()));
            } else if (entry.getValue() != null) {
                list.add(new Extension(entry.getKey(), entry.getValue().toString()));
            }
        }
        return list;
    }

    // The value of the tag and those of its children, one a line
    static String tagText(GedcomTag tag) {
        StringBuilder text = new StringBuilder(tag.getValue() != null ? tag.getValue() : "");
        for (GedcomTag child : tag.getChildren()) {
            text.append(text.length() > 0 ? "\n" : "").append(child.getTag()).append(' ').append(tagText(child));
        }
        return text.toString();
    }

    /** Adds to the layout a row with the title and the text. */
    public static void addRow(LinearLayout layout, String title, String text) {
        TextView row = new TextView(layout.getContext());
        row.setText(title != null ? title + ": " + (text != null ? text : "") : text);
        layout.addView(row);
    }

    /** The sex of the person from its SEX record: M first, F second, else none. */
    public static PersonStatus statusOf(Person person) {
        for (EventFact fact : person.getEventsFacts()) {
            if ("SEX".equals(fact.getTag()) && "M".equals(fact.getValue())) return PersonStatus.FIRST;
            if ("SEX".equals(fact.getTag()) && "F".equals(fact.getValue())) return PersonStatus.SECOND;
        }
        return PersonStatus.NONE;
    }

    /** True when the person is dead: it has a death or burial record. */
    public static boolean hasBadge(Person person) {
        for (EventFact fact : person.getEventsFacts())
            if ("DEAT".equals(fact.getTag()) || "BURI".equals(fact.getTag())) return true;
        return false;
    }

    /** The given name and the surname of the name, joined by the separator; the surname is the part within slashes. */
    public static String firstAndLastName(Name name, String separator) {
        String value = name.getValue() != null ? name.getValue() : "";
        String surname = name.getSurname();
        int slash = value.indexOf('/');
        if (slash >= 0) {
            int end = value.indexOf('/', slash + 1);
            if (surname == null) surname = value.substring(slash + 1, end > slash ? end : value.length());
            value = value.substring(0, slash) + (end > slash ? value.substring(end + 1) : "");
        } else if (name.getGiven() != null) {
            value = name.getGiven();
        }
        String given = value.trim().replaceAll("\\s+", " ");
        surname = surname != null ? surname.trim() : "";
        return given.isEmpty() || surname.isEmpty() ? given + surname : given + separator + surname;
    }
}
