package app.zalteto;

import org.folg.gedcom.model.Family;
import org.folg.gedcom.model.Person;

// An item of the new-relative dialog's spinner: an existing family, a new family of a person, or
// "an existing family" to choose later. Its text is what the spinner shows.
public class RelativeOption {

    public final Family family;
    public final Person person;
    public final boolean existing;
    final String text;

    public RelativeOption(Family family, Person person, boolean existing, String text) {
        this.family = family;
        this.person = person;
        this.existing = existing;
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
