/*
 * Holds the state shared by the merge screens: the two tree ids, the person pairs with their
 * choices, the index of the pair on screen and the merge state. searchDuplicates reads both trees
 * and fills the pairs, using sameName and sameFact. merge re-reads the trees on the IO dispatcher
 * and folds the second tree into the first with join. The result is saved either in place or as a
 * new tree, and the outcome is published through state for ResultFragment.
 */
package app.zalteto.merge;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import org.folg.gedcom.model.ChildRef;
import org.folg.gedcom.model.EventFact;
import org.folg.gedcom.model.Family;
import org.folg.gedcom.model.Gedcom;
import org.folg.gedcom.model.Media;
import org.folg.gedcom.model.MediaRef;
import org.folg.gedcom.model.Name;
import org.folg.gedcom.model.Note;
import org.folg.gedcom.model.NoteRef;
import org.folg.gedcom.model.ParentFamilyRef;
import org.folg.gedcom.model.Person;
import org.folg.gedcom.model.Repository;
import org.folg.gedcom.model.RepositoryRef;
import org.folg.gedcom.model.Source;
import org.folg.gedcom.model.SourceCitation;
import org.folg.gedcom.model.SpouseFamilyRef;
import org.folg.gedcom.model.SpouseRef;
import org.folg.gedcom.model.Visitor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.person.ui.MergeMode;
import app.person.ui.PersonRecord;
import app.person.ui.SyncState;
import app.zalteto.Global;
import app.zalteto.Settings;
import app.zalteto.Trees;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

// The merge of two trees: the trees, their likely duplicates, the choice made on each pair and the work that joins them.
public class MergeViewModel extends ViewModel {
    public int firstNum; // Id of the first tree
    public final MutableLiveData<Integer> secondNum = new MutableLiveData<>(); // Id of the second tree, once chosen
    public Gedcom firstGedcom;
    public Gedcom secondGedcom;
    public final PersonMatches personMatches = new PersonMatches();
    public int actualMatch; // Index of the pair on screen
    public int createdTreeId; // Id of the tree the merge generates, while it exists
    /**
     * Starts as an empty job so the field is never null before a merge is launched.
     */
    public Job coroutine = JobKt.Job(null);
    /**
     * QUIET before any merge; merge moves it to ACTIVE, then COMPLETE or RESET.
     */
    public final MutableLiveData<SyncState> state = new MutableLiveData<>(SyncState.QUIET);

    public int getActualMatch() {
        return actualMatch;
    }

    /**
     * Together with getActualMatch, gives MatchFragment the list and the index of the pair on
     * screen.
     */
    public PersonMatches getPersonMatches() {
        return personMatches;
    }

    public static class PersonMatches {
        public final List<PersonRecord> list = new ArrayList<>();

        public int getSize() {
            return list.size();
        }

        public PersonRecord get(int index) {
            return list.get(index);
        }
    }

    // Reads the two trees and pairs each person of the first with the persons of the second that are likely the same
    public void searchDuplicates() throws IOException {
        firstGedcom = Trees.read(firstNum);
        secondGedcom = Trees.read(secondNum.getValue());
        // Clearing the list and resetting the index make a repeated search start over instead of
        // appending.
        personMatches.list.clear();
        actualMatch = 0;
        // Every person of the first tree is checked against every person of the second, so one
        // person can end up in several pairs.
        for (Person first : firstGedcom.getPeople())
            for (Person second : secondGedcom.getPeople())
                if (sameName(first, second) && sameFact(first, second, "SEX") && sameFact(first, second, "BIRT"))
                    personMatches.list.add(new PersonRecord(first, second));
    }

    static String name(Name name) {
        // Slashes are dropped, so "John /Smith/" becomes "John Smith"; a missing display value
        // counts as an empty name.
        return name.getDisplayValue() == null ? "" : name.getDisplayValue().replace("/", "").trim();
    }

    static boolean sameName(Person a, Person b) {
        // Only the first name of a is compared, but it is checked against every name of b,
        // ignoring case. A person whose first name is missing or empty matches nobody.
        if (a.getNames().isEmpty() || name(a.getNames().get(0)).isEmpty()) return false;
        for (Name name : b.getNames())
            if (name(a.getNames().get(0)).equalsIgnoreCase(name(name))) return true;
        return false;
    }

    static EventFact fact(Person person, String tag) {
        for (EventFact fact : person.getEventsFacts())
            if (tag.equals(fact.getTag())) return fact;
        // Returns the first fact with the tag, or null when there is none.
        return null;
    }

    // The two persons have the same sex (the value) or birth (the date), or one of them has it not
    static boolean sameFact(Person a, Person b, String tag) {
        EventFact factA = fact(a, tag), factB = fact(b, tag);
        if (factA == null || factB == null) return true;
        String valueA = tag.equals("SEX") ? factA.getValue() : factA.getDate();
        String valueB = tag.equals("SEX") ? factB.getValue() : factB.getDate();
        // For example, SEX "M" against a person with no SEX tag passes, and two births with null
        // dates also pass.
        return valueA == null || valueB == null || valueA.equals(valueB);
    }

    /**
     * Joins the second tree to the first: into the first tree itself (annex) or into a new tree called title.
     * The two persons of each pair marked MERGE become one person of the first tree.
     */
    public void merge(boolean annex, String title) {
        state.setValue(SyncState.ACTIVE);
        // Read on the main thread before launch, so the work uses the tree chosen at the moment of
        // the tap.
        int secondId = secondNum.getValue();
        coroutine = BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            try {
                // Both trees are read again rather than reusing firstGedcom and secondGedcom, so
                // the copies changed here are fresh. Pairs are matched to them by id only.
                Gedcom first = Trees.read(firstNum);
                Gedcom second = Trees.read(secondId);
                Map<String, String> joined = new HashMap<>(); // A second tree's person id to the first tree's one
                for (PersonRecord pair : personMatches.list)
                    if (pair.mode == MergeMode.MERGE) joined.put(pair.second.getId(), pair.first.getId());
                join(first, second, joined);
                if (annex) {
                    Trees.save(first, firstNum);
                    // When the first tree is the open one, the merged copy replaces it in memory
                    // as well.
                    if (Global.settings.openTree == firstNum) Global.gedcom = first;
                } else {
                    // One above Global.settings.max(); the settings entry is saved before the tree
                    // file.
                    createdTreeId = Global.settings.max() + 1;
                    Global.settings.trees.add(new Settings.Tree(createdTreeId, title));
                    Global.settings.save();
                    Trees.save(first, createdTreeId);
                }
                // postValue, not setValue, because this runs on an IO thread.
                state.postValue(SyncState.COMPLETE);
            } catch (IOException | RuntimeException e) {
                // RESET makes ResultFragment enable the form again.
                state.postValue(SyncState.RESET);
            }
            return Unit.INSTANCE;
        });
    }

    // Moves every record of second into first under ids free in first; the persons in joined become the first tree's ones
    static void join(Gedcom first, Gedcom second, Map<String, String> joined) {
        Set<String> taken = new HashSet<>();
        first.accept(new Visitor() {
            // add returns false on an id already seen; "|| true" keeps the return value true, so
            // the walk goes on through the whole tree.
            @Override public boolean visit(Person p) { return taken.add(p.getId()) || true; }
            @Override public boolean visit(Family f) { return taken.add(f.getId()) || true; }
            @Override public boolean visit(Note n) { return taken.add(n.getId()) || true; }
            @Override public boolean visit(Source s) { return taken.add(s.getId()) || true; }
            @Override public boolean visit(Repository r) { return taken.add(r.getId()) || true; }
            @Override public boolean visit(Media m) { return taken.add(m.getId()) || true; }
        });
        Map<String, String> ids = new HashMap<>(joined);
        // Renumbering runs before the second tree is changed, so each old id gets at most one new
        // id. Joined persons are already in ids and keep the first tree's id.
        for (Person p : second.getPeople()) newId(ids, taken, "I", p.getId());
        for (Family f : second.getFamilies()) newId(ids, taken, "F", f.getId());
        for (Note n : second.getNotes()) newId(ids, taken, "N", n.getId());
        for (Source s : second.getSources()) newId(ids, taken, "S", s.getId());
        for (Repository r : second.getRepositories()) newId(ids, taken, "R", r.getId());
        for (Media m : second.getMedia()) newId(ids, taken, "M", m.getId());
        second.accept(new Visitor() {
            // A reference to an id with no entry in ids keeps its value, and a null reference
            // stays null.
            String map(String id) { return id == null ? null : ids.getOrDefault(id, id); }
            @Override public boolean visit(Person p) { p.setId(map(p.getId())); return true; }
            @Override public boolean visit(Family f) { f.setId(map(f.getId())); return true; }
            @Override public boolean visit(Note n) { n.setId(map(n.getId())); return true; }
            @Override public boolean visit(Source s) { s.setId(map(s.getId())); return true; }
            @Override public boolean visit(Repository r) { r.setId(map(r.getId())); return true; }
            @Override public boolean visit(Media m) { m.setId(map(m.getId())); return true; }
            @Override public boolean visit(SpouseRef r, boolean isHusband) { r.setRef(map(r.getRef())); return true; }
            @Override public boolean visit(ChildRef r) { r.setRef(map(r.getRef())); return true; }
            @Override public boolean visit(SpouseFamilyRef r) { r.setRef(map(r.getRef())); return true; }
            @Override public boolean visit(ParentFamilyRef r) { r.setRef(map(r.getRef())); return true; }
            @Override public boolean visit(NoteRef r) { r.setRef(map(r.getRef())); return true; }
            @Override public boolean visit(SourceCitation r) { r.setRef(map(r.getRef())); return true; }
            @Override public boolean visit(MediaRef r) { r.setRef(map(r.getRef())); return true; }
            @Override public boolean visit(RepositoryRef r) { r.setRef(map(r.getRef())); return true; }
        });
        for (Person person : second.getPeople()) {
            Person same = first.getPerson(person.getId()); // New ids are free in first, so only a joined person is found
            if (same == null) {
                first.addPerson(person);
                continue;
            }
            // The joined person keeps the first tree's record and gains the families and the other facts of the second
            for (SpouseFamilyRef ref : person.getSpouseFamilyRefs()) same.addSpouseFamilyRef(ref);
            for (ParentFamilyRef ref : person.getParentFamilyRefs()) same.addParentFamilyRef(ref);
            for (EventFact fact : person.getEventsFacts()) {
                boolean present = false;
                for (EventFact other : same.getEventsFacts())
                    present |= Objects.equals(fact.getTag(), other.getTag()) && Objects.equals(fact.getValue(), other.getValue())
                            && Objects.equals(fact.getDate(), other.getDate()) && Objects.equals(fact.getPlace(), other.getPlace());
                if (!present) same.addEventFact(fact);
            }
        }
        for (Family f : second.getFamilies()) first.addFamily(f);
        for (Note n : second.getNotes()) first.addNote(n);
        for (Source s : second.getSources()) first.addSource(s);
        for (Repository r : second.getRepositories()) first.addRepository(r);
        for (Media m : second.getMedia()) first.addMedia(m);
        // Run after all additions, so the first tree's indexes cover the records just moved in.
        first.createIndexes();
    }

    static void newId(Map<String, String> ids, Set<String> taken, String prefix, String old) {
        if (old == null || ids.containsKey(old)) return;
        int n = 1;
        while (taken.contains(prefix + n)) n++;
        taken.add(prefix + n);
        ids.put(old, prefix + n);
    }
}
