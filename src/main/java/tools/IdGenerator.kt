/*
 * Works out the next record id for a tree. It maps the record class to a letter and to the ids of
 * that class in the tree, then scans those ids for their largest number.
 */
package tools

import org.folg.gedcom.model.Family
import org.folg.gedcom.model.Gedcom
import org.folg.gedcom.model.Media
import org.folg.gedcom.model.Note
import org.folg.gedcom.model.Person
import org.folg.gedcom.model.Repository
import org.folg.gedcom.model.Source
import org.folg.gedcom.model.Submitter

object IdGenerator {
    // The next free id for a record of the class: its letter and one more than the highest number in use
    @JvmStatic
    fun newId(gedcom: Gedcom, type: Class<*>): String {
        // Only these seven record classes get ids, and any other class throws
        // IllegalArgumentException.
        val (letter, ids) = when (type) {
            Person::class.java -> "I" to gedcom.people.map { it.id }
            Family::class.java -> "F" to gedcom.families.map { it.id }
            Media::class.java -> "M" to gedcom.media.map { it.id }
            Note::class.java -> "N" to gedcom.notes.map { it.id }
            Source::class.java -> "S" to gedcom.sources.map { it.id }
            Repository::class.java -> "R" to gedcom.repositories.map { it.id }
            Submitter::class.java -> "U" to gedcom.submitters.map { it.id }
            else -> throw IllegalArgumentException("No record ids for $type")
        }
        var max = 0
        for (id in ids) {
            // Digits are taken from anywhere in the id and joined, so "I12" gives 12 and "F1a2"
            // also gives 12. A null id, an id with no digits, or a number too big for an Int is
            // skipped.
            val number = id?.filter { it.isDigit() }?.toIntOrNull() ?: continue
            if (number > max) max = number
        }
        // With no usable ids, max stays 0, so an empty tree gives "I1". Ids I3 and I7 give "I8",
        // and the gaps are never filled.
        return letter + (max + 1)
    }
}
