package app.cropper;

import R4.b0_2;

import M.LocaleListCompat;

import D0.DispatchRunnable;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.widget.Button;

import app.zalteto.NewRelativeDialog;
import app.zalteto.PersonEditorActivity;
import app.zalteto.SettingsActivity;
import app.zalteto.main.MainActivity;
import app.zalteto.profile.ProfileActivity;

import i1.RelativeOption;
import i1.LanguageOption;

import app.zalteto.listing.LauncherFragment;

import o1.FamilyFragment;

import u1.Util;

/*
 * Listener che implementa DialogInterface.OnClickListener per varie finestre di dialogo
 * e diverse situazioni.
 */
public final class ChoiceClickListener implements DialogInterface.OnClickListener {
    /**
     * dialogType picks the branch in onClick and fixes the runtime type ctx must have. A
     * mismatched pair fails with ClassCastException on the first click.
     */
    public final int dialogType;
    public final Object ctx;

    public ChoiceClickListener(int dialogType, Object ctx) {
        this.dialogType = dialogType;
        this.ctx = ctx;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (dialogType) {
            case 0: // Scelta della sorgente dell'immagine
                // Any position other than 0 maps to GALLERY, so the dialog must list the camera
                // first, in the order of ImageSource.
                ImageSource result = (which == 0) ? ImageSource.CAMERA : ImageSource.GALLERY;
                ((b0_2) ctx).g(result);
                break;
            case 1: // Legame di parentela tra due persone
                NewRelativeDialog dialogFragment = (NewRelativeDialog) ctx;
                Intent intent = new Intent();
                intent.putExtra("app.zalteto.personId", dialogFragment.person.getId());
                intent.putExtra("app.zalteto.relation", dialogFragment.relation);
                // Aggiunge la famiglia o la destinazione scelta nello spinner
                RelativeOption selected = (RelativeOption) dialogFragment.relativeSpinner.getSelectedItem();
                // At most one of these extras is added: a family beats a person, and a person
                // beats the existing flag. If none is set, no family or destination extra is sent.
                // The person id is appended with no separator, so id I5 gives "NEW_FAMILY_OFI5".
                if (selected.family != null) {
                    intent.putExtra("app.zalteto.familyId", selected.family.getId());
                } else if (selected.person != null)
                    intent.putExtra("app.zalteto.destination", "NEW_FAMILY_OF" + selected.person.getId());
                else if (selected.existing)
                    intent.putExtra("app.zalteto.destination", "EXISTING_FAMILY");
                // Apre l'editor della persona oppure MainActivity per scegliere una persona
                if (dialogFragment.creatingNew) {
                    intent.setClass(dialogFragment.S(), PersonEditorActivity.class);
                    dialogFragment.W(intent);
                } else {
                    intent.putExtra("choosePerson", true);
                    intent.setClass(dialogFragment.S(), MainActivity.class);
                    // Without a caller fragment, the dialog's host must be ProfileActivity or the
                    // cast fails.
                    if (dialogFragment.callerFragment != null)
                        ((LauncherFragment) dialogFragment.callerFragment).personLauncher.a(intent);
                    else
                        ((ProfileActivity) dialogFragment.R()).personLauncher.a(intent);
                }
                break;
            case 2: // Lingue
                SettingsActivity activity = (SettingsActivity) ctx;
                String code = ((LanguageOption) activity.languages.get(which)).tag;
                LocaleListCompat localeList = LocaleListCompat.forLanguageTags(code);
                // From API 33 the language goes to the system locale manager. Below it the shared
                // locale list is replaced under its lock, and only when it differs.
                if (Build.VERSION.SDK_INT >= 33) {
                    Object localeManager = h.q_2.b();
                    if (localeManager != null) {
                        h.p_2.b(localeManager, h.o_2.a(localeList.a.a()));
                    }
                } else if (!localeList.equals(h.q_2.i_2)) {
                    synchronized (h.q_2.n) {
                        h.q_2.i_2 = localeList;
                        h.q_2.a();
                    }
                }
                if (Build.VERSION.SDK_INT < 33) {
                    // Below API 33 the activity is recreated by hand after 50 ms, so this handler
                    // and the dismiss below finish first.
                    activity.binding.root.postDelayed(activity::recreate, 50);
                }
                dialog.dismiss();
                break;
            case 3:
                DispatchRunnable run = (DispatchRunnable) ctx;
                run.run();
                break;
            case 4:
                FamilyFragment familyFrag = (FamilyFragment) ctx;
                Util.processFamily(familyFrag.family);
                familyFrag.b0();
                break;
            default:
                // Any other dialogType expects a Button and only re-enables it. The chosen item is
                // ignored.
                Button button = (Button) ctx;
                button.setEnabled(true);
        }
    }
}
