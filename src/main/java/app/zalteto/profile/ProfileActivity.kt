package app.zalteto.profile

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.zalteto.databinding.ProfileActivityBinding
import org.folg.gedcom.model.Person
import steps.StepMemory

// The profile of the person that the navigation memory ends at
class ProfileActivity : AppCompatActivity() {
    var person: Person? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ProfileActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        person = StepMemory.steps.lastOrNull()?.obj as? Person
        binding.profileId.text = person?.id
    }
}
