package steps

// One step of the navigation memory: an object of the tree the user went through
class Step(val item: Any)

// The navigation memory: the objects of the tree the user went through, from the first record on.
object StepMemory {
    @JvmField
    val steps = ArrayList<Step>()

    // Starts a new memory whose first step is the object
    @JvmStatic
    fun setFirst(item: Any) {
        steps.clear()
        steps.add(Step(item))
    }

    @JvmStatic
    fun add(item: Any) {
        steps.add(Step(item))
    }

    // Drops the steps that hold the object, as when it has been deleted
    @JvmStatic
    fun clearObject(item: Any) {
        steps.removeAll { it.item === item }
    }
}
