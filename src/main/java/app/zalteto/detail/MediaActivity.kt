package app.zalteto.detail

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.zalteto.databinding.MediaLayoutBinding
import app.zalteto.media.MediaUtils
import org.folg.gedcom.model.Media
import steps.StepMemory

// Shows the media that the navigation memory ends at
class MediaActivity : AppCompatActivity() {
    var media: Media? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = MediaLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        media = StepMemory.steps.lastOrNull()?.obj as? Media
        media?.let { MediaUtils.showMediaTitle(it, binding.mediaCaption, binding.mediaNumber) }
        binding.mediaProgress.visibility = View.GONE
    }
}
