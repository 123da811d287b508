package app.zalteto.util

import org.folg.gedcom.model.Media
import steps.StepMemory

object MediaRefs {
    // Opens a record: the navigation memory starts again from it, then from the object given inside it
    @JvmStatic
    fun open(record: Any, inner: Any?) {
        StepMemory.setFirst(record)
        if (inner != null) StepMemory.add(inner)
    }
}
