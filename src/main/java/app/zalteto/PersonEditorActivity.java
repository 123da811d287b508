package app.zalteto;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;

import org.folg.gedcom.model.ChildRef;
import org.folg.gedcom.model.EventFact;
import org.folg.gedcom.model.Family;
import org.folg.gedcom.model.Gedcom;
import org.folg.gedcom.model.Name;
import org.folg.gedcom.model.ParentFamilyRef;
import org.folg.gedcom.model.Person;
import org.folg.gedcom.model.SpouseFamilyRef;
import org.folg.gedcom.model.SpouseRef;

import java.io.IOException;
import java.util.List;

import common.NameFormatter;
import app.zalteto.databinding.BarraEditaBinding;
import app.zalteto.databinding.EditaIndividuoBinding;

// The editor of a new person, which the new-relative dialog opens with the person id, the relation and
// the family or destination as extras: the name and the sex. Saving stores the new person linked to
// that person, then goes back.
public class PersonEditorActivity extends AppCompatActivity {

    EditaIndividuoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = EditaIndividuoBinding.inflate(getLayoutInflater());
        BarraEditaBinding bar = BarraEditaBinding.inflate(getLayoutInflater());
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(bar.getRoot());
        layout.addView(binding.getRoot());
        setContentView(layout);
        bar.editaAnnulla.setOnClickListener(v -> finish());
        bar.editaSalva.setOnClickListener(v -> save());
    }

    void save() {
        Gedcom gedcom = Global.gedcom;
        Person person = new Person();
        person.setId(tools.IdGenerator.newId(gedcom, Person.class));
        String given = binding.nome.getText().toString().trim(), surname = binding.cognome.getText().toString().trim();
        Name name = new Name();
        name.setValue(surname.isEmpty() ? given : (given + " /" + surname + "/").trim());
        person.addName(name);
        int sex = binding.radioGroup.getCheckedRadioButtonId();
        if (sex != -1) {
            EventFact fact = new EventFact();
            fact.setTag("SEX");
            fact.setValue(sex == R.id.sesso1 ? "M" : sex == R.id.sesso2 ? "F" : "U");
            person.addEventFact(fact);
        }
        gedcom.addPerson(person);
        link(getIntent(), person);
        setResult(RESULT_OK);
        finish();
    }

    // The result of MainActivity's choice of a person (a launcher's callback): links the chosen one
    public static void linkChosen(ActivityResult result) {
        Intent data = result.getData();
        if (result.getResultCode() == RESULT_OK && data != null)
            link(data, Global.gedcom.getPerson(data.getStringExtra("app.zalteto.relativeId")));
    }

    // Links the relative to the intent's person by the intent's relation (1 parent, 2 sibling, 3 partner,
    // 4 child), in the intent's family, else in a family of the relative (EXISTING_FAMILY), else in a new
    // family (NEW_FAMILY_OF the person); then saves the tree. Parents and partners are spouses in the
    // family, siblings and children are children; the person is a spouse with a partner or a child.
    public static void link(Intent intent, Person relative) {
        Gedcom gedcom = Global.gedcom;
        Person person = gedcom.getPerson(intent.getStringExtra("app.zalteto.personId"));
        int relation = intent.getIntExtra("app.zalteto.relation", 0);
        String familyId = intent.getStringExtra("app.zalteto.familyId");
        Family family = familyId != null ? gedcom.getFamily(familyId) : null;
        if (family == null && "EXISTING_FAMILY".equals(intent.getStringExtra("app.zalteto.destination"))) {
            List<Family> families = relation % 2 == 1 ? relative.getSpouseFamilies(gedcom) : relative.getParentFamilies(gedcom);
            if (!families.isEmpty()) family = families.get(0);
        }
        if (family == null) {
            family = new Family();
            family.setId(tools.IdGenerator.newId(gedcom, Family.class));
            gedcom.addFamily(family);
        }
        join(family, person, relation >= 3);
        join(family, relative, relation % 2 == 1);
        gedcom.createIndexes();
        try {
            Trees.saveOpen(person, relative, family);
        } catch (IOException e) {
            Toast.makeText(Global.context, e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
        }
    }

    // Makes the person a spouse or a child of the family, unless it is one already
    static void join(Family family, Person person, boolean spouse) {
        if (spouse) {
            for (SpouseFamilyRef ref : person.getSpouseFamilyRefs())
                if (family.getId().equals(ref.getRef())) return;
            SpouseRef spouseRef = new SpouseRef();
            spouseRef.setRef(person.getId());
            if (NameFormatter.statusOf(person).isSecond()) family.addWife(spouseRef);
            else family.addHusband(spouseRef);
            SpouseFamilyRef familyRef = new SpouseFamilyRef();
            familyRef.setRef(family.getId());
            person.addSpouseFamilyRef(familyRef);
        } else {
            for (ParentFamilyRef ref : person.getParentFamilyRefs())
                if (family.getId().equals(ref.getRef())) return;
            ChildRef childRef = new ChildRef();
            childRef.setRef(person.getId());
            family.addChild(childRef);
            ParentFamilyRef familyRef = new ParentFamilyRef();
            familyRef.setRef(family.getId());
            person.addParentFamilyRef(familyRef);
        }
    }
}
