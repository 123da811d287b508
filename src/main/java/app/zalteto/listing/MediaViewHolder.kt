/*
 * Holds the views of one media row and acts on a tap. If the activity was started with the
 * Choice.MEDIA extra set, a tap returns the media id as the result and closes the activity.
 * Otherwise it launches MediaActivity, adding the alone extra when the media has no id.
 */
package app.zalteto.listing

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.zalteto.Global
import app.zalteto.R
import app.zalteto.constant.Choice
import app.zalteto.detail.MediaActivity
import app.zalteto.main.MainActivity
import app.zalteto.util.MediaRefs
import app.zalteto.visitor.MediaPhotoSource
import org.folg.gedcom.model.Media

class MediaViewHolder(val adapter: MediaAdapter, container: View) : RecyclerView.ViewHolder(container), View.OnClickListener {
	/**
	 * media must be assigned before any click, since onClick reads it.
	 */
	lateinit var media: Media
	val thumbnail: ImageView = container.findViewById(R.id.media_thumbnail)
	val title: TextView = container.findViewById(R.id.media_title)
	val detail: TextView = container.findViewById(R.id.media_detail)
	val containerView: View = container
	override fun onClick(v: View) {
		// The view's context must be a MainActivity, or the cast throws.
		val activity: MainActivity = v.context as MainActivity
		if (activity.intent.getBooleanExtra(Choice.MEDIA, false)) {
			val intent: Intent = Intent().putExtra("app.zalteto.mediaId", media.id)
			activity.setResult(Activity.RESULT_OK, intent)
			activity.finish()
		} else {
			val intent: Intent = Intent(
				v.context,
				MediaActivity::class.java
			)
			// Media with an id goes through MediaRefs.open first; only media without an id gets
			// the alone extra.
			if (media.id != null) {
				MediaRefs.open(media, null)
			} else {
				MediaPhotoSource(Global.gedcom, media, true)
				intent.putExtra("app.zalteto.alone", true)
			}
			v.context.startActivity(intent)
		}
	}

}
