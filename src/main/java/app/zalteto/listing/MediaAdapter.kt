/*
 * Gives one media_item row for each entry of the list it is handed, in that list's order.
 */
package app.zalteto.listing

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.zalteto.R
import app.zalteto.media.MediaUtils
import org.folg.gedcom.model.Media

// The gallery's rows: one media_item for each media
class MediaAdapter(val mediaList: List<Media>) : RecyclerView.Adapter<MediaViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.media_item, parent, false)
        // The holder gets the adapter along with the view and is itself the listener for clicks on
        // that view.
        val holder = MediaViewHolder(this, view)
        view.setOnClickListener(holder)
        return holder
    }

    override fun onBindViewHolder(holder: MediaViewHolder, position: Int) {
        holder.media = mediaList[position]
        MediaUtils.showMediaTitle(holder.media, holder.title, holder.detail)
    }

    override fun getItemCount() = mediaList.size
}
