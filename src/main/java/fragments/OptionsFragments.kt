package fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cropper.ChoiceClickListener
import app.zalteto.NewRelativeDialog
import app.zalteto.R
import app.zalteto.databinding.RecyclerviewBinding
import app.zalteto.main.MainActivity
import app.zalteto.tasks.DispatchRunnable
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.folg.gedcom.model.Family
import org.folg.gedcom.model.Person

// A sheet of buttons, one a choice
private fun choices(context: Context, vararg choices: Pair<Int, () -> Unit>): View {
    val layout = LinearLayout(context)
    layout.orientation = LinearLayout.VERTICAL
    for ((text, action) in choices) layout.addView(Button(context).also { it.setText(text); it.setOnClickListener { action() } })
    return layout
}

// Asks whether to delete; yes runs the deletion (ChoiceClickListener type 3)
fun confirmDelete(context: Context, deletion: DispatchRunnable) {
    AlertDialog.Builder(context).setMessage(R.string.sure_delete)
        .setPositiveButton(R.string.delete, ChoiceClickListener(3, deletion))
        .setNegativeButton(android.R.string.cancel, null).show()
}

// The options sheet of a person: a new relative, an existing person as a relative (both through the
// new-relative dialog, for the list that opened the sheet), deletion (DispatchRunnable kind 17)
class PersonOptionsFragment : BottomSheetDialogFragment() {
    lateinit var person: Person

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        choices(requireContext(), R.string.new_relative to { relative(true) }, R.string.link_person to { relative(false) },
            R.string.delete to { confirmDelete(requireContext(), DispatchRunnable(17, this)) })

    private fun relative(creatingNew: Boolean) {
        NewRelativeDialog(person, creatingNew, parentFragment).show(parentFragmentManager, null)
        dismiss()
    }

    fun dismissMenu() = dismiss()
}

// After the empty families of a deleted person have been dealt with, the main screen loads the tree again
class PersonDeleteCallback(fragment: PersonOptionsFragment, val kind: Int) : Runnable {
    private val activity: FragmentActivity? = fragment.activity

    override fun run() {
        (activity as? MainActivity)?.reload()
    }
}

// The options sheet of a family
class FamilyOptionsFragment : BottomSheetDialogFragment() {
    lateinit var selected: Family
}

// The options sheet of any record of the tree: deletion (DispatchRunnable kind 22)
class ItemOptionsFragment : BottomSheetDialogFragment() {
    class Selection(val item: Any)

    lateinit var selection: Selection

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        choices(requireContext(), R.string.delete to { confirmDelete(requireContext(), DispatchRunnable(22, this)) })
}

// Opens the options sheet of a record of a list screen
fun showOptions(list: Fragment, item: Any) {
    val sheet = ItemOptionsFragment()
    sheet.selection = ItemOptionsFragment.Selection(item)
    sheet.show(list.childFragmentManager, null)
}

// A list of the records that go with a person; rows are the texts shown for items, at the same positions
class DetailsFragment : Fragment() {
    lateinit var person: Person
    val items = ArrayList<Any>()
    val rows = ArrayList<String>()
    var position = 0
    lateinit var adapter: RecyclerView.Adapter<*>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = RecyclerviewBinding.inflate(inflater, container, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(TextView(parent.context)) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as TextView).text = rows[position]
            }

            override fun getItemCount() = rows.size
        }
        binding.recyclerView.adapter = adapter
        return binding.root
    }
}
