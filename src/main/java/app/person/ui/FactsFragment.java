package app.person.ui;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import java.util.Objects;

import app.common.DateText;
import app.compat.PersonStatus;
import app.drawing.ViewUtils;
import app.zalteto.R;
import app.zalteto.task.ImageLoader;
import app.format.NameFormatter;
import ui.bindings.ImageCardBinding;
import ui.bindings.ImageCardBindingImpl;

/**
 * Shows the facts of one person from the pair at the view model's index. The "position" argument
 * is true for the second person and false for the first.
 */
public final class FactsFragment extends l0.v_2 {
	public m5.E_2 person;
	public ImageCardBinding binding;
	public final E2.e_2 viewModel;
	public String factsText;

	public FactsFragment() {
		super(R.layout.image_card_binding);
		H4.e_2 viewModelClass = H4.p_2.a(PersonViewModel.class);
		viewModel = new E2.e_2(viewModelClass, new ViewModelProducer(this, 0), new ViewModelProducer(this, 2), new ViewModelProducer(this, 1));
		factsText = "";
	}

	@Override
	public final void N(View view) {
		// The "position" argument is required. Without arguments the fragment fails here instead
		// of showing the wrong person.
		Bundle arguments = this.l;
		if (arguments == null) {
			throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
		}
		boolean isSecond = arguments.getBoolean("position");
		PersonViewModel vm = (PersonViewModel) viewModel.getValue();
		PersonRecord list = (PersonRecord) vm.state.pairs.get(vm.index);
		person = isSecond ? list.second : list.first;

		// Triggers initialization of the binding class
		int bindingInit = ImageCardBinding.r;
		binding = (ImageCardBinding) b0.b_2.a.b(view, R.layout.image_card_binding);
		ImageCardBindingImpl bindingImpl = (ImageCardBindingImpl) binding;
		bindingImpl.fragment = this;
		// dirtyFlags is changed while holding the binding instance's lock. Set it before y() and
		// T() run so they see the fragment reference.
		synchronized (bindingImpl) {
			bindingImpl.dirtyFlags |= 1L;
		}
		bindingImpl.y();
		bindingImpl.T();
		PersonStatus status = NameFormatter.statusOf(person);
		// A person with neither status keeps the layout's default avatar background.
		if (status.isFirst()) {
			binding.avatarView.setBackgroundResource(R.drawable.shape_avatar_first);
		} else if (status.isSecond()) {
			binding.avatarView.setBackgroundResource(R.drawable.shape_avatar_second);
		}
		m5.n_2 first;
		// The second person uses mergeSource and the live size value. The first person uses source
		// and fallbackSize.
		if (isSecond) first = ((PersonViewModel) viewModel.getValue()).mergeSource();
		else first = ((PersonViewModel) viewModel.getValue()).source();
		int durationMillis;
		if (isSecond)
			durationMillis = ((Number) ((PersonViewModel) viewModel.getValue()).size.d()).intValue();
		else durationMillis = ((PersonViewModel) viewModel.getValue()).fallbackSize;

		ImageLoader.load(person, binding.mergeImage, first, durationMillis, 32);
		binding.badgeView.setVisibility(NameFormatter.hasBadge(person) ? View.VISIBLE : View.GONE);

		m5.F_2 person = this.person;
		for (m5.g_2 mo : person.getEventsFacts()) {
			// SEX records are not listed, so a person with only a sex record leaves factsText
			// empty.
			if (Objects.equals(mo.getTag(), "SEX")) continue;

			// Fatto EVEN
			factsText += "<b>" + ViewUtils.factTitle(mo) + "</b><br>";
			// Valore
			if (mo.getValue() != null) {
				// A value of exactly "Y" is shown as the localized yes string.
				factsText += Objects.equals(mo.getValue(), "Y") ? o(R.string.yes) + " " : mo.getValue() + " ";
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
				m5.a_2 indi = mo.getAddress();
				factsText += com.bumptech.glide.d_2.N(indi, true) + " ";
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
			? com.google.android.material.datepicker.u_2.f(factsText) : Html.fromHtml(factsText));
	}

}
