package family;

import org.folg.gedcom.model.Family;

public class Util {

    // Deletes a family from the open tree: its members lose the links to it. The tree is saved.
    public static void processFamily(Family family) {
        FamilyActions.delete(family);
    }
}
