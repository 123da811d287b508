/*
 * Hosts the premium screen, whose purchase_premium container gets one PremiumFragment.
 */
package app.zalteto;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.zalteto.databinding.PurchaseActivityBinding;

// The premium screen: its container holds the PremiumFragment
public class PurchaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PurchaseActivityBinding binding = PurchaseActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // After a recreation the fragment manager restores the fragment itself, and adding it
        // again would stack a second one.
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction().add(R.id.purchase_premium, new PremiumFragment()).commit();
    }
}
