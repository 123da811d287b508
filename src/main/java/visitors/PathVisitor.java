package visitors;

import org.folg.gedcom.model.EventFact;
import org.folg.gedcom.model.ExtensionContainer;
import org.folg.gedcom.model.Family;
import org.folg.gedcom.model.Media;
import org.folg.gedcom.model.Name;
import org.folg.gedcom.model.Note;
import org.folg.gedcom.model.Person;
import org.folg.gedcom.model.Repository;
import org.folg.gedcom.model.Source;
import org.folg.gedcom.model.SourceCitation;
import org.folg.gedcom.model.Submitter;

import java.util.Stack;

import steps.Step;

// A visitor of the tree that knows the path from the top record down to the object it visits.
public abstract class PathVisitor extends org.folg.gedcom.model.Visitor {

    protected final Stack<Step> current = new Stack<>();

    // Called for every object of the tree that can hold media; false stops going into it
    protected abstract boolean found(Object object);

    private boolean enter(Object object) {
        current.push(new Step(object));
        if (found(object)) return true;
        current.pop(); // no endVisit comes for it
        return false;
    }

    @Override public boolean visit(Person p) { return enter(p); }
    @Override public boolean visit(Family f) { return enter(f); }
    @Override public boolean visit(Media m) { return enter(m); }
    @Override public boolean visit(Note n) { return enter(n); }
    @Override public boolean visit(Source s) { return enter(s); }
    @Override public boolean visit(Repository r) { return enter(r); }
    @Override public boolean visit(Submitter s) { return enter(s); }
    @Override public boolean visit(EventFact e) { return enter(e); }
    @Override public boolean visit(Name n) { return enter(n); }
    @Override public boolean visit(SourceCitation s) { return enter(s); }

    @Override
    public void endVisit(ExtensionContainer object) {
        if (!current.isEmpty() && current.peek().getItem() == object) current.pop();
    }
}
