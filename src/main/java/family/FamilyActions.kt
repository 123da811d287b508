package family

import app.zalteto.Global
import app.zalteto.Trees
import org.folg.gedcom.model.Family
import steps.StepMemory

object FamilyActions {
    // Unlinks the family from its spouses and children, takes it out of the tree and saves the tree, stamping the changed members
    @JvmStatic
    fun delete(family: Family) {
        val gedcom = Global.gedcom
        val members = family.getHusbands(gedcom) + family.getWives(gedcom) + family.getChildren(gedcom)
        for (spouse in family.getHusbands(gedcom) + family.getWives(gedcom)) {
            spouse.spouseFamilyRefs.removeIf { it.ref == family.id }
        }
        for (child in family.getChildren(gedcom)) {
            child.parentFamilyRefs.removeIf { it.ref == family.id }
        }
        gedcom.families.remove(family)
        gedcom.createIndexes()
        StepMemory.clearObject(family)
        Trees.saveOpen(*members.toTypedArray())
    }
}
