package app.zalteto;

import static org.junit.Assert.assertEquals;

import org.folg.gedcom.model.Person;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

// A stored tree: imported, opened, changed, saved back and read again.
@RunWith(RobolectricTestRunner.class)
public class TreesTest {

    @Test
    public void storedTreeIsSavedAndReadBack() throws IOException {
        String ged = "0 HEAD\n0 @I1@ INDI\n1 NAME Anna /Verdi/\n0 TRLR\n";
        int id = Trees.importGedcom(new ByteArrayInputStream(ged.getBytes(StandardCharsets.UTF_8)), "Verdi");
        Trees.open(id);
        Person person = new Person();
        person.setId("I2");
        Global.gedcom.addPerson(person);
        Global.edited = true;
        Trees.saveOpen();
        assertEquals(false, Global.edited);
        assertEquals(2, Trees.read(id).getPeople().size());
        assertEquals(2, Settings.load().getTree(id).persons);
        assertEquals(id, Settings.load().openTree);
    }
}
