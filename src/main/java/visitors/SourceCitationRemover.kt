package visitors

import org.folg.gedcom.model.Gedcom
import org.folg.gedcom.model.Note
import org.folg.gedcom.model.Source
import org.folg.gedcom.model.SourceCitationContainer

// Takes the citations of a source out of the tree; records are the top records that held them
class SourceCitationRemover(gedcom: Gedcom, private val source: Source) : PathVisitor() {
    val records = LinkedHashSet<Any>()

    init {
        gedcom.accept(this)
    }

    override fun found(`object`: Any): Boolean {
        val citations = when (`object`) {
            is SourceCitationContainer -> `object`.sourceCitations
            is Note -> `object`.sourceCitations
            else -> return true
        }
        if (citations.removeIf { it.ref == source.id }) records.add(current.first().item)
        return true
    }
}
