package visitors

import java.util.Stack
import org.folg.gedcom.model.Gedcom
import org.folg.gedcom.model.Media
import org.folg.gedcom.model.MediaContainer
import org.folg.gedcom.model.MediaRef
import steps.Step
import steps.StepMemory

// What a collector gathers
enum class ViewModelState {
    // The local media, those inside a container rather than shared in the tree's list
    SIMPLE_MEDIA,
}

// Collects from the tree (or from one record when given) what the mode asks for
class FactsPair(private val record: Any?, private val mode: ViewModelState) : PathVisitor() {
    val mediaList = mutableListOf<Media>()

    override fun found(`object`: Any): Boolean {
        if (mode == ViewModelState.SIMPLE_MEDIA && `object` is Media && current.size > 1) mediaList.add(`object`)
        return true
    }

    override fun visit(gedcom: Gedcom): Boolean {
        if (record is org.folg.gedcom.model.ExtensionContainer) {
            record.accept(this)
            return false
        }
        return true
    }
}

// The path from the top record down to a media: record, ..., container, media. When remember is true the path
// goes into the navigation memory as well.
class MediaPathFinder(gedcom: Gedcom, private val media: Media, remember: Boolean) : PathVisitor() {
    val path = Stack<Step>()

    init {
        gedcom.accept(this)
        if (remember && path.isNotEmpty()) {
            StepMemory.setFirst(path.first().item)
            for (step in path.drop(1)) StepMemory.add(step.item)
        }
    }

    override fun found(`object`: Any): Boolean {
        if (`object` === media && path.isEmpty()) path.addAll(current)
        return path.isEmpty()
    }
}

// The containers that hold a reference to a shared media, in the whole tree or in one record
class MediaContainerFinder(gedcom: Gedcom, private val media: Media, record: Any?) : PathVisitor() {
    val containers = LinkedHashSet<MediaContainer>()

    init {
        if (record is org.folg.gedcom.model.ExtensionContainer) record.accept(this) else gedcom.accept(this)
    }

    override fun found(`object`: Any) = true

    override fun visit(mediaRef: MediaRef): Boolean {
        val container = current.lastOrNull()?.item
        if (mediaRef.ref == media.id && container is MediaContainer) containers.add(container)
        return true
    }
}

// Counts the references to a shared media and the top records holding them; with remove true the references go too
class MediaReferences(gedcom: Gedcom, private val media: Media, remove: Boolean) : PathVisitor() {
    val leaders = LinkedHashSet<Any>()
    var count = 0
    private val found = mutableListOf<Pair<MediaContainer, MediaRef>>()

    init {
        gedcom.accept(this)
        if (remove) {
            for ((container, mediaRef) in found) {
                container.mediaRefs.remove(mediaRef)
                if (container.mediaRefs.isEmpty()) container.mediaRefs = null
            }
        }
    }

    override fun found(`object`: Any) = true

    override fun visit(mediaRef: MediaRef): Boolean {
        val container = current.lastOrNull()?.item
        if (mediaRef.ref != null && mediaRef.ref == media.id && container is MediaContainer) {
            count++
            leaders.add(current.first().item)
            found.add(container to mediaRef)
        }
        return true
    }
}
