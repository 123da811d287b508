package common;

import org.folg.gedcom.model.Family;
import org.folg.gedcom.model.Gedcom;
import org.folg.gedcom.model.Media;
import org.folg.gedcom.model.Note;
import org.folg.gedcom.model.Person;
import org.folg.gedcom.model.Source;

import java.util.ArrayList;
import java.util.List;

// Gives the next free id of a record type in a tree: "M7" when the highest media id is M6.
public final class IdGenerator {

    public static String newId(Gedcom gedcom, Class<?> type) {
        String prefix;
        List<String> ids = new ArrayList<>();
        if (type == Person.class) {
            prefix = "I";
            for (Person record : gedcom.getPeople()) ids.add(record.getId());
        } else if (type == Family.class) {
            prefix = "F";
            for (Family record : gedcom.getFamilies()) ids.add(record.getId());
        } else if (type == Source.class) {
            prefix = "S";
            for (Source record : gedcom.getSources()) ids.add(record.getId());
        } else if (type == Note.class) {
            prefix = "N";
            for (Note record : gedcom.getNotes()) ids.add(record.getId());
        } else {
            prefix = "M";
            for (Media record : gedcom.getMedia()) ids.add(record.getId());
        }
        int max = 0;
        for (String id : ids) {
            if (id != null && id.startsWith(prefix) && id.length() > prefix.length() && id.substring(prefix.length()).matches("\\d{1,9}"))
                max = Math.max(max, Integer.parseInt(id.substring(prefix.length())));
        }
        return prefix + (max + 1);
    }
}
