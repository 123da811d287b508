package app.person.ui;

import org.folg.gedcom.model.Person;

// A pair of likely duplicates: a person of the first tree and one of the second, and what to do with them.
public class PersonRecord {
    public final Person first;
    public final Person second;
    public MergeMode mode = MergeMode.NONE;

    public PersonRecord(Person first, Person second) {
        this.first = first;
        this.second = second;
    }
}
