/*
 * Shows one media in MediaFragment, taking it from the last step of StepMemory.
 */
package app.zalteto.detail

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.zalteto.R
import fragments.MediaFragment
import org.folg.gedcom.model.Media
import steps.StepMemory

// Shows the media that the navigation memory ends at, through MediaFragment
class MediaActivity : AppCompatActivity() {
    var media: Media? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.media)
        // An empty step list, or a last item that is not a Media, leaves media null, and the
        // activity closes at once.
        media = StepMemory.steps.lastOrNull()?.item as? Media
        if (media == null) finish()
        else if (savedInstanceState == null)
            // Skipped after a recreation, when the fragment manager restores MediaFragment itself.
            supportFragmentManager.beginTransaction().add(android.R.id.content, MediaFragment()).commit()
    }
}
