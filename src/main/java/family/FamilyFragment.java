package family;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import org.folg.gedcom.model.Family;

import app.cropper.ChoiceClickListener;
import app.zalteto.R;

// The screen of a family. Deleting a family that still has members is confirmed first
// (ChoiceClickListener type 4); then the screen closes.
public class FamilyFragment extends Fragment {

    public Family family;

    public FamilyFragment() {
    }

    public FamilyFragment(Family family) {
        this.family = family;
    }

    public void delete() {
        if (family.getHusbandRefs().isEmpty() && family.getWifeRefs().isEmpty() && family.getChildRefs().isEmpty()) {
            Util.processFamily(family);
            close();
            return;
        }
        new AlertDialog.Builder(requireContext()).setMessage(R.string.really_delete_family)
                .setPositiveButton(R.string.delete, new ChoiceClickListener(4, this))
                .setNegativeButton(android.R.string.cancel, null).show();
    }

    // Leaves the screen of the family, which is gone
    public void close() {
        getParentFragmentManager().beginTransaction().remove(this).commit();
    }
}
