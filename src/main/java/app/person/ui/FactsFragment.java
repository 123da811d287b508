/*
 * Shows one person of the current merge pair as a card. The boolean "position" argument picks the
 * second or the first person from the shared MergeViewModel. The fragment then binds itself to the
 * card, sets the avatar background from the person's status and loads the photo from that person's
 * own tree. Finally it joins the person's facts into one HTML string for the subtitle.
 */
package app.person.ui;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import org.folg.gedcom.model.EventFact;
import org.folg.gedcom.model.Gedcom;
import org.folg.gedcom.model.Person;

import java.util.Objects;

import app.common.DateText;
import app.compat.PersonStatus;
import app.drawing.ViewUtils;
import app.zalteto.merge.MergeViewModel;
import app.zalteto.R;
import app.zalteto.task.ImageLoader;
import common.NameFormatter;
import ui.bindings.ImageCardBinding;
import ui.bindings.ImageCardBindingImpl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class FactsFragment extends Fragment {
	public Person person;
	public ImageCardBinding binding;
	public final ViewModelLazy viewModel;
	public String factsText;

	public FactsFragment() {
		super(R.layout.merge_person_fragment);
		KClass viewModelClass = Reflection.getOrCreateKotlinClass(MergeViewModel.class);
		// The view model is resolved from the three ViewModelProducer kinds only when getValue()
		// is first called.
		viewModel = new ViewModelLazy(viewModelClass, new ViewModelProducer(this, 0), new ViewModelProducer(this, 2), new ViewModelProducer(this, 1));
		factsText = "";
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		Bundle arguments = getArguments();
		// Arguments are required, because the person to show is chosen from them.
		if (arguments == null) {
			throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
		}
		// A missing "position" key reads as false, so the first person is shown.
		boolean isSecond = arguments.getBoolean("position");
		MergeViewModel vm = (MergeViewModel) viewModel.getValue();
		// vm.actualMatch must be a valid index into personMatches, or get throws.
		PersonRecord pair = vm.personMatches.get(vm.actualMatch);
		person = isSecond ? pair.second : pair.first;
		// Reset here so that a re-created view does not append facts to the text of an earlier
		// one.
		factsText = "";

		binding = new ImageCardBindingImpl(view);
		ImageCardBindingImpl bindingImpl = (ImageCardBindingImpl) binding;
		bindingImpl.mState = this;
		// mDirtyFlags is changed while holding the binding instance's lock. Set it before
		// notifyChange() and requestRebind() run so they see the fragment reference.
		synchronized (bindingImpl) {
			bindingImpl.mDirtyFlags |= 1L;
		}
		bindingImpl.notifyChange();
		bindingImpl.requestRebind();
		PersonStatus status = NameFormatter.statusOf(person);
		// If neither status applies, the background is left unchanged.
		if (status.isFirst()) {
			binding.avatarView.setBackgroundResource(R.drawable.shape_avatar_first);
		} else if (status.isSecond()) {
			binding.avatarView.setBackgroundResource(R.drawable.shape_avatar_second);
		}
		Gedcom gedcom;
		// The second person comes from the second tree, the first person from the first tree.
		if (isSecond) gedcom = vm.secondGedcom;
		else gedcom = vm.firstGedcom;
		int treeId;
		if (isSecond)
			treeId = vm.secondNum.getValue();
		else treeId = vm.firstNum;

		ImageLoader.load(person, binding.photoView, gedcom, treeId, 32);
		binding.badgeView.setVisibility(NameFormatter.hasBadge(person) ? View.VISIBLE : View.GONE);

		for (EventFact fact : person.getEventsFacts()) {
			// Sex is skipped and does not appear in the fact list.
			if (Objects.equals(fact.getTag(), "SEX")) continue;

			// Fatto EVEN
			factsText += "<b>" + ViewUtils.factTitle(fact) + "</b><br>";
			// Valore
			if (fact.getValue() != null) {
				// A value of "Y" is shown as the localized yes; any other value is shown as it is.
				factsText += Objects.equals(fact.getValue(), "Y") ? getString(R.string.yes) + " " : fact.getValue() + " ";
			}
			// Data
			if (fact.getDate() != null) {
				factsText += new DateText(fact.getDate()).format() + " ";
			}
			// Luogo
			if (fact.getPlace() != null) {
				factsText += fact.getPlace() + " ";
			}
			// Indirizzo
			if (fact.getAddress() != null) {
				factsText += app.common.AddressText.format(fact.getAddress(), true) + " ";
			}
			// Causa
			if (fact.getCause() != null) {
				// The cause gets no trailing space, since only the line break follows it.
				factsText += fact.getCause();
			}
			factsText += "<br>";
		}
		// For example, "<b>Birth</b><br>1900 <br>" ends as "<b>Birth</b><br>1900 ". Removing the
		// last four characters drops the final "<br>". The check stops substring from getting a
		// negative end when no facts were added.
		if (factsText.length() != 0) {
			factsText = factsText.substring(0, factsText.length() - 4); // Toglie l'ultimo <br> che sarebbe un a capo più del dovuto
		}
		// FROM_HTML_MODE_LEGACY needs API 24 (N) or later; older versions use the one-argument
		// fromHtml.
		binding.subtitleText.setText(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
			? Html.fromHtml(factsText, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(factsText));
	}

}
