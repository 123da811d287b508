/*
 * Robolectric tests that fix how ViewUtils and CompatHelper turn GEDCOM facts and change records
 * into text and views, and how Trees stamps records when it saves them. Each test builds its own
 * model objects, and the fact helper supplies facts with only the fields a case needs. The
 * change-date test writes Global.settings.expert and the label test changes the JVM default
 * locale, so both leave shared state altered for the tests that run after them.
 */
package app.compat;

import static org.junit.Assert.*;

import android.content.SharedPreferences;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.folg.gedcom.model.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;

import app.drawing.ViewUtils;
import app.zalteto.Global;
import app.zalteto.Trees;
import keystore.AndroidKeyStoreProvider;

// The app's own jobs of CompatHelper and ViewUtils: facts, change dates, labels, credentials.
@RunWith(RobolectricTestRunner.class)
public class FactsAndChangesTest {

    /**
     * Passing null leaves that field null, so factTitle and factDetails see only the parts each
     * case supplies.
     */
    static EventFact fact(String tag, String value, String type, String date) {
        EventFact fact = new EventFact();
        fact.setTag(tag);
        fact.setValue(value);
        fact.setType(type);
        fact.setDate(date);
        return fact;
    }

    @Test
    public void factTitlesDetailsAndCleaning() {
        String[][] known = {{"CHR", "Christening"}, {"SEX", "Sex"}, {"BIRT", "Birth"}, {"BURI", "Burial"}, {"DEAT", "Death"},
                {"EVEN", "Event"}, {"OCCU", "Occupation"}, {"RESI", "Residence"}};
        // Each tag in the table must map to its plain title when the fact has no type. An EVEN
        // fact with a type adds the type in brackets, as the next line checks.
        for (String[] tag : known) assertEquals(tag[1], ViewUtils.factTitle(fact(tag[0], null, null, null)));
        assertEquals("Event (Wedding)", ViewUtils.factTitle(fact("EVEN", null, "Wedding", null)));

        EventFact birth = fact("BIRT", "Y", null, "ABT 9 SEP 2019");
        birth.setPlace("Rome");
        // The value "Y" reads as "Yes", the GEDCOM date ABT 9 SEP 2019 is spelled out with
        // "about", and the place comes last, each on its own line.
        assertEquals("Yes\nabout 9 September 2019\nRome", ViewUtils.factDetails(birth));
        assertEquals("Farmer\nbetween 1850 and June 1860", ViewUtils.factDetails(fact("OCCU", "Farmer", null, "BET 1850 AND JUN 1860")));
        // A date phrase that is not a GEDCOM date must pass through unchanged.
        assertEquals("Sunday", ViewUtils.factDetails(fact("EVEN", null, null, "Sunday")));

        EventFact empty = fact("DEAT", "", "", "");
        empty.setPlace("");
        // Empty strings count as missing. Cleaning turns them into null and reports a change, and
        // a DEAT fact left with nothing gets "Y" as its value. A second pass finds nothing to do
        // and returns false.
        assertTrue(ViewUtils.cleanEmptyFields(empty));
        assertEquals("Y", empty.getValue());
        assertNull(empty.getType());
        assertNull(empty.getDate());
        assertNull(empty.getPlace());
        assertFalse(ViewUtils.cleanEmptyFields(empty));
        EventFact dated = fact("BIRT", "Y", null, "1900");
        // A BIRT fact that already has a date no longer needs the "Y" marker, so cleaning removes
        // it and returns true.
        assertTrue(ViewUtils.cleanEmptyFields(dated));
        assertNull(dated.getValue());

        assertEquals(3.5f, ViewUtils.dpToPx(3), 0.001f);
    }

    @Test
    public void saveStampsTheChangedRecords() throws Exception {
        Gedcom gedcom = new Gedcom();
        Person fresh = new Person();
        fresh.setId("I1");
        Person known = new Person();
        known.setId("I2");
        Change old = new Change();
        old.setDateTime(new DateTime());
        old.getDateTime().setValue("1 JAN 2000");
        known.setChange(old);
        Person untouched = new Person();
        untouched.setId("I3");
        gedcom.addPerson(fresh);
        gedcom.addPerson(known);
        gedcom.addPerson(untouched);
        // Tree 77 is saved with only fresh and known listed. The plain string is not a record and
        // must be passed over without error, and untouched must get no stamp.
        Trees.save(gedcom, 77, fresh, known, "not a record");

        assertNotNull(fresh.getChange().getDateTime().getValue());
        assertTrue(fresh.getChange().getDateTime().getTime().matches("\\d\\d:\\d\\d:\\d\\d"));
        // A record that already has a Change keeps the same object. Only its date is rewritten,
        // and a zone extension records the default time zone's id.
        assertSame(old, known.getChange());
        assertNotEquals("1 JAN 2000", old.getDateTime().getValue());
        assertEquals(java.util.TimeZone.getDefault().getID(), old.getExtension("zone"));
        assertNull(untouched.getChange());
        Gedcom read = Trees.read(77);
        // Reading tree 77 back shows the new date reached storage and that I3 still has no Change.
        assertEquals(old.getDateTime().getValue(), read.getPerson("I2").getChange().getDateTime().getValue());
        assertNull(read.getPerson("I3").getChange());
    }

    @Test
    public void changeDateShownInExpertMode() {
        Change change = new Change();
        change.setDateTime(new DateTime());
        change.getDateTime().setValue("9 SEP 2019");
        change.getDateTime().setTime("14:44:08");
        change.putExtension("zone", "Europe/Rome");
        Note note = new Note();
        note.setValue("Checked at the archive");
        change.addNote(note);
        LinearLayout layout = new LinearLayout(Global.context);

        Global.settings.expert = false;
        CompatHelper.placeChangeDate(layout, change);
        // With expert mode off, placeChangeDate adds no views at all.
        assertEquals(0, layout.getChildCount());

        Global.settings.expert = true;
        CompatHelper.placeChangeDate(layout, change);
        TextView date = layout.findViewById(app.zalteto.R.id.changeDate_text);
        // In expert mode the date is spelled out and joined to the time with " - ". The zone
        // extension and the note follow as the box's second and third children.
        assertEquals("9 September 2019 - 14:44:08", date.getText().toString());
        LinearLayout box = layout.findViewById(app.zalteto.R.id.changeDate_box);
        assertEquals("zone: Europe/Rome", ((TextView) box.getChildAt(1)).getText().toString());
        assertEquals("Checked at the archive", ((TextView) box.getChildAt(2)).getText().toString());
        // Tapping the first child must open an alert dialog.
        layout.getChildAt(0).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowAlertDialog.getShownDialogs().size() > 0);
    }

    @Test
    public void lowerCaseLabelButGermanAsItIs() {
        Locale.setDefault(Locale.GERMAN);
        // getLowerString leaves the label capitalised under German and lowercases it under US
        // English. The test ends on US, so later tests see that locale.
        assertEquals("Birth", CompatHelper.getLowerString(app.zalteto.R.string.birth));
        Locale.setDefault(Locale.US);
        assertEquals("birth", CompatHelper.getLowerString(app.zalteto.R.string.birth));
    }

    @Test
    public void credentialsAreStoredEncrypted() throws Exception {
        // Installs the keystore provider ahead of getEncryptedPreferences. The second call must
        // then read back what the first one wrote.
        AndroidKeyStoreProvider.installIfMissing();
        SharedPreferences prefs = CompatHelper.getEncryptedPreferences(Global.context);
        prefs.edit().putString("password", "s3cret-word").commit();
        assertEquals("s3cret-word", CompatHelper.getEncryptedPreferences(Global.context).getString("password", null));
        String stored = Global.context.getSharedPreferences("credential", 0).getAll().toString();
        // The raw "credential" preferences must hold neither the key nor the value as plain text,
        // which shows both are stored encrypted.
        assertFalse(stored.contains("s3cret-word") || stored.contains("password"));
    }
}
