package app.person.ui;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import org.folg.gedcom.model.Address;
import org.folg.gedcom.model.EventFact;
import org.folg.gedcom.model.Gedcom;
import org.folg.gedcom.model.Person;
import org.folg.gedcom.model.PersonFamilyCommonContainer;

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

/**
 * Shows the facts of one person from the pair at the view model's index. The "position" argument
 * is true for the second person and false for the first.
 */
public final class FactsFragment extends Fragment {
	public Person person;
	public ImageCardBinding binding;
	public final ViewModelLazy viewModel;
	public String factsText;

	public FactsFragment() {
		super(R.layout.merge_person_fragment);
		KClass viewModelClass = Reflection.getOrCreateKotlinClass(MergeViewModel.class);
		viewModel = new ViewModelLazy(viewModelClass, new ViewModelProducer(this, 0), new ViewModelProducer(this, 2), new ViewModelProducer(this, 1));
		factsText = "";
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		// The "position" argument is required. Without arguments the fragment fails here instead
		// of showing the wrong person.
		Bundle arguments = getArguments();
		if (arguments == null) {
			throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
		}
		boolean isSecond = arguments.getBoolean("position");
		MergeViewModel vm = (MergeViewModel) viewModel.getValue();
		PersonRecord list = (PersonRecord) vm.personMatches.get(vm.actualMatch);
		person = isSecond ? list.second : list.first;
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
		// A person with neither status keeps the layout's default avatar background.
		if (status.isFirst()) {
			binding.avatarView.setBackgroundResource(R.drawable.shape_avatar_first);
		} else if (status.isSecond()) {
			binding.avatarView.setBackgroundResource(R.drawable.shape_avatar_second);
		}
		Gedcom first;
		// The second person uses mergeSource and the live size value. The first person uses source
		// and fallbackSize.
		if (isSecond) first = ((MergeViewModel) viewModel.getValue()).secondGedcom;
		else first = ((MergeViewModel) viewModel.getValue()).firstGedcom;
		int durationMillis;
		if (isSecond)
			durationMillis = ((Number) ((MergeViewModel) viewModel.getValue()).secondNum.getValue()).intValue();
		else durationMillis = ((MergeViewModel) viewModel.getValue()).firstNum;

		ImageLoader.load(person, binding.photoView, first, durationMillis, 32);
		binding.badgeView.setVisibility(NameFormatter.hasBadge(person) ? View.VISIBLE : View.GONE);

		PersonFamilyCommonContainer person = this.person;
		for (EventFact mo : person.getEventsFacts()) {
			// SEX records are not listed, so a person with only a sex record leaves factsText
			// empty.
			if (Objects.equals(mo.getTag(), "SEX")) continue;

			// Fatto EVEN
			factsText += "<b>" + ViewUtils.factTitle(mo) + "</b><br>";
			// Valore
			if (mo.getValue() != null) {
				// A value of exactly "Y" is shown as the localized yes string.
				factsText += Objects.equals(mo.getValue(), "Y") ? getString(R.string.yes) + " " : mo.getValue() + " ";
			}
			// Data
			if (mo.getDate() != null) {
				DateText contd = new DateText(mo.getDate());
				factsText += contd.format() + " ";
			}
			// Luogo
			if (mo.getPlace() != null) {
				factsText += mo.getPlace() + " ";
			}
			// Indirizzo
			if (mo.getAddress() != null) {
				Address indi = mo.getAddress();
				factsText += app.common.AddressText.format(indi, true) + " ";
			}
			// Causa
			if (mo.getCause() != null) {
				// The cause gets no trailing space, because the "<br>" below ends every fact.
				factsText += mo.getCause();
			}
			factsText += "<br>";
		}
		// Every fact ends with the 4-character "<br>". The check keeps an empty text from reaching
		// substring(0, -4).
		if (factsText.length() != 0) {
			factsText = factsText.substring(0, factsText.length() - 4); // Toglie l'ultimo <br> che sarebbe un a capo più del dovuto
		}
		// API 24 and up uses the helper. Older versions use the one-argument Html.fromHtml.
		binding.subtitleText.setText(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
			? Html.fromHtml(factsText, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(factsText));
	}

}
