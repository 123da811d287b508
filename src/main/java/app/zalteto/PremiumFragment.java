/*
 * Shows the premium offer and keeps it in step with the activity-scoped BillingModel. onCreateView
 * fills the fixed texts and wires the buy button, then the status and message LiveData both call
 * show, which picks the visible parts from the current status alone. The direct call to show at
 * the end paints the screen before any observer fires.
 */
package app.zalteto;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.zalteto.databinding.PremiumFragmentBinding;
import billing.BillingModel;
import billing.BillingStatus;

// The premium purchase: the wheel until the billing status is known, then the offer, the owned purchase or the error
public class PremiumFragment extends Fragment {

    private PremiumFragmentBinding binding;
    private BillingModel model;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PremiumFragmentBinding.inflate(inflater, container, false);
        // Taken from the activity's ViewModelProvider, so this fragment shares one BillingModel,
        // and its billing client, with the activity and anything else that asks the activity for
        // it.
        model = new ViewModelProvider(requireActivity()).get(BillingModel.class);
        binding.premiumTitle.setText(R.string.premium_title);
        binding.premiumText.setText(R.string.premium_text);
        binding.premiumMore.setText(R.string.premium_more);
        binding.premiumName.setText(R.string.premium_name);
        binding.premiumPrice.setText(R.string.premium_price);
        binding.premiumButton.setText(R.string.premium_buy);
        // The billing flow is launched with the activity, not with the view's context.
        binding.premiumButton.setOnClickListener(v -> model.billingClient.launchBillingFlow(requireActivity()));
        TextView owned = new TextView(inflater.getContext());
        owned.setText(R.string.premium_owned);
        binding.premiumSubscribed.addView(owned);
        // Deleting a purchase is work the program lacks
        binding.premiumDelete.setText(R.string.premium_delete);
        binding.premiumDelete.setEnabled(false);
        // Both observers redraw from the current values of both LiveData, so the order in which
        // status and message arrive does not matter.
        model.status.observe(getViewLifecycleOwner(), status -> show());
        model.message.observe(getViewLifecycleOwner(), message -> show());
        show();
        return binding.getRoot();
    }

    void show() {
        BillingStatus status = model.status.getValue();
        // A null status means billing has not answered yet, so only the wheel shows; e.g.
        // PURCHASED hides the wheel and the offer parts and shows the owned text and the delete
        // button.
        binding.premiumWheel.setVisibility(status == null ? View.VISIBLE : View.GONE);
        int offer = status == BillingStatus.NOT_PURCHASED ? View.VISIBLE : View.GONE;
        binding.premiumAdvertisement.setVisibility(offer);
        binding.premiumName.setVisibility(offer);
        binding.premiumOffer.setVisibility(offer);
        int owned = status == BillingStatus.PURCHASED ? View.VISIBLE : View.GONE;
        binding.premiumSubscribed.setVisibility(owned);
        binding.premiumDelete.setVisibility(owned);
        String message = model.message.getValue();
        // The error text replaces the description only when the status is ERROR and a message
        // exists; every other case, ERROR without a message included, restores the standard
        // description.
        if (status == BillingStatus.ERROR && message != null) binding.premiumDescription.setText(message);
        else binding.premiumDescription.setText(R.string.premium_description);
    }
}
