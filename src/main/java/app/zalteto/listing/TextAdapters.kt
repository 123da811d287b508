package app.zalteto.listing

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.zalteto.Global

// Rows of one line of text, ListFilter.text(kind, item), over the items the search leaves shown.
open class TextAdapter(private val kind: Int, @JvmField val all: List<Any>) : RecyclerView.Adapter<TextAdapter.Holder>() {
	@JvmField
	var shown: List<Any> = all

	// What a tap on a row does with its item
	@JvmField
	var onTap: ((Any) -> Unit)? = null

	class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
		Holder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView)
			.also { holder -> holder.text.setOnClickListener { onTap?.invoke(shown[holder.bindingAdapterPosition]) } }

	override fun onBindViewHolder(holder: Holder, position: Int) {
		holder.text.text = ListFilter.text(kind, shown[position])
	}

	override fun getItemCount() = shown.size
}

class PersonAdapter : TextAdapter(3, Global.gedcom.people)

class EventAdapter : TextAdapter(4, Global.gedcom.people.flatMap { it.eventsFacts } + Global.gedcom.families.flatMap { it.eventsFacts })

class ContactAdapter : TextAdapter(5, Global.gedcom.submitters)
