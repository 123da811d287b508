package u1;

import org.folg.gedcom.model.Family;
import org.folg.gedcom.model.Person;
import org.folg.gedcom.model.SpouseFamilyRef;
import org.folg.gedcom.model.ParentFamilyRef;

import java.io.IOException;
import java.util.Iterator;

import app.zalteto.Global;
import app.zalteto.Trees;

public class Util {

    // Deletes a family from the open tree: its members lose the links to it. The tree is saved.
    public static void processFamily(Family family) {
        for (Person person : Global.gedcom.getPeople()) {
            for (Iterator<SpouseFamilyRef> refs = person.getSpouseFamilyRefs().iterator(); refs.hasNext(); )
                if (family.getId().equals(refs.next().getRef())) refs.remove();
            for (Iterator<ParentFamilyRef> refs = person.getParentFamilyRefs().iterator(); refs.hasNext(); )
                if (family.getId().equals(refs.next().getRef())) refs.remove();
        }
        Global.gedcom.getFamilies().remove(family);
        Global.gedcom.createIndexes();
        try {
            Trees.saveOpen();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
