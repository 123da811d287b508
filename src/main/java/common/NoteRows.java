package common;

import android.widget.LinearLayout;

import org.folg.gedcom.model.Note;
import org.folg.gedcom.model.NoteContainer;
import org.folg.gedcom.model.NoteRef;

import app.zalteto.Global;

/** Puts the notes of a record into a box. */
public class NoteRows {

    public static final NoteRows INSTANCE = new NoteRows();

    /** Adds a row for each note of the container, its own notes and the shared ones it points to. */
    public static void addNotes(NoteRows self, LinearLayout box, Object container, int defaults) {
        if (!(container instanceof NoteContainer)) return;
        NoteContainer noteContainer = (NoteContainer) container;
        for (Note note : noteContainer.getNotes())
            NameFormatter.addRow(box, null, note.getValue());
        for (NoteRef ref : noteContainer.getNoteRefs()) {
            Note note = Global.gedcom != null ? ref.getNote(Global.gedcom) : null;
            if (note != null) NameFormatter.addRow(box, null, note.getValue());
        }
    }
}
