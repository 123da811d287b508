package app.person.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

// What a fragment's view model shared with its activity is made from: 0 the activity's store, 1 its creation extras, 2 its factory.
public final class ViewModelProducer implements Function0<Object> {
    final Fragment fragment;
    final int kind;

    public ViewModelProducer(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: return fragment.requireActivity().getViewModelStore();
            case 1: return fragment.requireActivity().getDefaultViewModelCreationExtras();
            default: return fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
