package shared

import android.content.Context
import androidx.appcompat.app.AlertDialog
import app.zalteto.Global
import app.zalteto.R
import app.zalteto.Trees
import app.zalteto.media.MediaUtils
import family.FamilyActions
import org.folg.gedcom.model.Family
import org.folg.gedcom.model.Media
import org.folg.gedcom.model.Note
import org.folg.gedcom.model.Person
import org.folg.gedcom.model.Repository
import org.folg.gedcom.model.Source
import org.folg.gedcom.model.Submitter
import steps.StepMemory
import visitors.SourceCitationRemover

object Helpers {
    // Unlinks the person from all its families, takes it out of the tree and saves the tree; gives the families touched
    @JvmStatic
    fun deletePerson(person: Person): Array<Family> {
        val gedcom = Global.gedcom
        val families = LinkedHashSet<Family>()
        for (family in person.getParentFamilies(gedcom)) {
            family.childRefs.removeIf { it.ref == person.id }
            families.add(family)
        }
        for (family in person.getSpouseFamilies(gedcom)) {
            family.husbandRefs.removeIf { it.ref == person.id }
            family.wifeRefs.removeIf { it.ref == person.id }
            families.add(family)
        }
        gedcom.people.remove(person)
        gedcom.createIndexes()
        StepMemory.clearObject(person)
        Trees.saveOpen(*families.toTypedArray<Any>())
        return families.toTypedArray()
    }

    // Offers to delete the families left with one member or none. On yes they are deleted and the callback runs;
    // on no the callback runs only if runAnyway. True when the dialog was shown.
    @JvmStatic
    fun checkEmptyFamilies(context: Context?, callback: Runnable?, runAnyway: Boolean, vararg families: Family): Boolean {
        val empty = families.filter { it.husbandRefs.size + it.wifeRefs.size + it.childRefs.size <= 1 }
        if (context == null || empty.isEmpty()) return false
        AlertDialog.Builder(context)
            .setMessage(R.string.delete_empty_families)
            .setPositiveButton(R.string.yes) { _, _ ->
                for (family in empty) FamilyActions.delete(family)
                callback?.run()
            }
            .setNegativeButton(android.R.string.cancel) { _, _ -> if (runAnyway) callback?.run() }
            .setOnCancelListener { if (runAnyway) callback?.run() }
            .show()
        return true
    }

    // Deletes a record of the tree; gives the records left changed, to be saved
    @JvmStatic
    fun deleteItem(item: Any): Array<Any?> {
        val gedcom = Global.gedcom
        val changed: Array<Any?> = when (item) {
            is Person -> deletePerson(item).map { it as Any? }.toTypedArray()
            is Family -> { FamilyActions.delete(item); arrayOf() }
            is Media -> MediaUtils.deleteMediaReference(item)
            is Note -> { gedcom.notes.remove(item); arrayOf() }
            is Source -> { gedcom.sources.remove(item); SourceCitationRemover(gedcom, item).records.toTypedArray<Any?>() }
            is Repository -> { gedcom.repositories.remove(item); arrayOf() }
            is Submitter -> { gedcom.submitters.remove(item); if (gedcom.header?.submitterRef == item.id) gedcom.header.submitterRef = null; arrayOf() }
            else -> throw IllegalArgumentException("Can't delete $item")
        }
        gedcom.createIndexes()
        StepMemory.clearObject(item)
        return changed
    }
}
