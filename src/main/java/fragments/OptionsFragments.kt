package fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.zalteto.databinding.RecyclerviewBinding
import app.zalteto.main.MainActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.folg.gedcom.model.Family
import org.folg.gedcom.model.Media
import org.folg.gedcom.model.Person
import trees.SaveJob

// The options sheet of a person
class PersonOptionsFragment : BottomSheetDialogFragment() {
    lateinit var person: Person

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

// The options sheet of any record of the tree
class ItemOptionsFragment : BottomSheetDialogFragment() {
    class Selection(val item: Any)

    lateinit var selection: Selection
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
