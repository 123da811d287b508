package profilefragments

import androidx.fragment.app.FragmentActivity
import app.zalteto.main.MainActivity
import app.zalteto.profile.ProfileActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.folg.gedcom.model.Family
import org.folg.gedcom.model.Media
import org.folg.gedcom.model.Person

// The options sheet of a media of a profile
class MediaOptionsFragment : BottomSheetDialogFragment() {
    lateinit var media: Media

    fun close() = dismiss()
}

// The options sheet of a member of a family
class MemberOptionsFragment : BottomSheetDialogFragment() {
    lateinit var selected: Person
    lateinit var family: Family

    fun close() = dismiss()
}

// After the family of a deleted member has been dealt with, the screen is refreshed
class MemberCallback(fragment: MemberOptionsFragment, val kind: Int) : Runnable {
    private val activity: FragmentActivity? = fragment.activity

    override fun run() {
        (activity as? MainActivity)?.refresh()
    }
}

// After the empty families of a deleted profile person have been dealt with, the profile goes back
class ProfileDeleteCallback(private val activity: ProfileActivity, val kind: Int) : Runnable {
    override fun run() {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
