/*
 * Handles a click in one of several dialogs, with dialogType choosing what the click does to
 * target: pass the chosen image source to a callback, open a person editor or person picker
 * carrying the relationship choice, switch the app language, run a task, process and close a
 * family screen, or re-enable a button. Each instance is built with one dialogType and target and
 * only reads them. The clicked index which matters only in the image source and language branches.
 */
package app.cropper;

import kotlin.jvm.functions.Function1;

import androidx.core.os.LocaleListCompat;

import app.zalteto.tasks.DispatchRunnable;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.widget.Button;

import androidx.appcompat.app.AppCompatDelegate;

import com.canhub.cropper.CropImageActivity;

import app.zalteto.NewRelativeDialog;
import app.zalteto.PersonEditorActivity;
import app.zalteto.SettingsActivity;
import app.zalteto.main.MainActivity;
import app.zalteto.profile.ProfileActivity;

import app.zalteto.RelativeOption;
import app.zalteto.LanguageOption;

import app.zalteto.listing.LauncherFragment;

import family.FamilyFragment;

import family.Util;

/*
 * Listener che implementa DialogInterface.OnClickListener per varie finestre di dialogo
 * e diverse situazioni.
 */
public final class ChoiceClickListener implements DialogInterface.OnClickListener {
    /**
     * dialogType picks the branch in onClick and fixes the runtime type target must have. A
     * mismatched pair fails with ClassCastException on the first click.
     */
    public final int dialogType;
    /**
     * Object the chosen branch casts and acts on. For dialogType 1 it must be a NewRelativeDialog,
     * whose person, relation, spinner choice, creatingNew flag and callerFragment supply the
     * intent.
     */
    public final Object target;

    public ChoiceClickListener(int dialogType, Object target) {
        this.dialogType = dialogType;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (dialogType) {
            case 0: // Scelta della sorgente dell'immagine
                // Item 0 is the camera; every other index, such as 1, gives the gallery.
                CropImageActivity.Source source = (which == 0) ? CropImageActivity.Source.CAMERA : CropImageActivity.Source.GALLERY;
                ((Function1) target).invoke(source);
                break;
            case 1: // Legame di parentela tra due persone
                NewRelativeDialog dialogFragment = (NewRelativeDialog) target;
                Intent intent = new Intent();
                intent.putExtra("app.zalteto.personId", dialogFragment.person.getId());
                intent.putExtra("app.zalteto.relation", dialogFragment.relation);
                // Aggiunge la famiglia o la destinazione scelta nello spinner
                RelativeOption selected = (RelativeOption) dialogFragment.relativeSpinner.getSelectedItem();
                // The checks run in order, so an option with a family sends only familyId even if
                // it also holds a person. A person option appends the person id to NEW_FAMILY_OF
                // with no separator. An option with none of the three sends no family extra at
                // all.
                if (selected.family != null) {
                    intent.putExtra("app.zalteto.familyId", selected.family.getId());
                } else if (selected.person != null)
                    intent.putExtra("app.zalteto.destination", "NEW_FAMILY_OF" + selected.person.getId());
                else if (selected.existing)
                    intent.putExtra("app.zalteto.destination", "EXISTING_FAMILY");
                // Apre l'editor della persona oppure MainActivity per scegliere una persona
                if (dialogFragment.creatingNew) {
                    intent.setClass(dialogFragment.requireContext(), PersonEditorActivity.class);
                    dialogFragment.startActivity(intent);
                } else {
                    // Picking an existing person goes through MainActivity in choose mode. It is
                    // started through a result launcher so the pick returns to the calling
                    // LauncherFragment, or to ProfileActivity when no fragment called.
                    intent.putExtra("choosePerson", true);
                    intent.setClass(dialogFragment.requireContext(), MainActivity.class);
                    if (dialogFragment.callerFragment != null)
                        ((LauncherFragment) dialogFragment.callerFragment).personLauncher.launch(intent);
                    else
                        ((ProfileActivity) dialogFragment.requireActivity()).personLauncher.launch(intent);
                }
                break;
            case 2: // Lingue
                SettingsActivity activity = (SettingsActivity) target;
                // which indexes the languages list directly, so that list must be in the same
                // order as the dialog's items.
                String code = ((LanguageOption) activity.languages.get(which)).tag;
                AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(code));
                // Below API 33 the activity is recreated 50 ms later by posting on its root view;
                // from API 33 on, this branch posts no recreate.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    activity.binding.getRoot().postDelayed(activity::recreate, 50);
                }
                dialog.dismiss();
                break;
            case 3:
                ((DispatchRunnable) target).invoke();
                break;
            case 4:
                FamilyFragment familyFrag = (FamilyFragment) target;
                // The family is processed before the fragment is closed.
                Util.processFamily(familyFrag.family);
                familyFrag.close();
                break;
            // Any dialogType outside 0 to 4 lands here, and target must then be a Button.
            default:
                ((Button) target).setEnabled(true);
        }
    }
}
