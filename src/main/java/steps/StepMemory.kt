package steps

// One step of the navigation memory: an object of the tree the user went through
class Step(val obj: Any)

// The navigation memory: the objects of the tree the user went through, from the first record on.
object StepMemory {
    @JvmField
    val steps = ArrayList<Step>()

    // Starts a new memory whose first step is the object
    @JvmStatic
    fun setFirst(obj: Any) {
        steps.clear()
        steps.add(Step(obj))
    }

    @JvmStatic
    fun add(obj: Any) {
        steps.add(Step(obj))
    }

    // Drops the steps that hold the object, as when it has been deleted
    @JvmStatic
    fun clearObject(obj: Any) {
        steps.removeAll { it.obj === obj }
    }
}
