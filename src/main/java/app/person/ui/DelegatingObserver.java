/*
 * Wraps one delegate and routes every call by kind. Kind 0 treats the delegate as a LambdaAdapter,
 * and any other kind treats it as a ChangeHandler. b forwards its argument to the delegate's g. a,
 * equals and hashCode all work through the delegate, so two wrappers whose a() results are equal
 * compare equal.
 */
package app.person.ui;

import androidx.lifecycle.E_2;
import app.common.ChangeHandler;
import app.zalteto.functions.LambdaAdapter;

public final class DelegatingObserver implements E_2, H4.f_2 {

	public final G4.l_2 delegate;
	public final int kind;

	public DelegatingObserver(G4.l_2 delegate, int kind) {
		this.kind = kind;
		this.delegate = delegate;
	}

	@Override
	public final G4.l_2 a() {
		// Any kind other than 0 falls to the ChangeHandler cast, which throws ClassCastException
		// if the delegate is not of that type.
		switch (this.kind) {
			case 0: return (LambdaAdapter) this.delegate;
			default: return (ChangeHandler) this.delegate;
		}
	}

	@Override
	public final void b(Object p1) {
		switch (this.kind) {
			case 0: {
				((LambdaAdapter) this.delegate).g(p1);
				return;
			}
			default: {
				((ChangeHandler) this.delegate).g(p1);
				return;
			}
		}
	}

	public final boolean equals(Object p1) {
		switch (this.kind) {
			case 0:
                // The other object must implement both E_2 and H4.f_2; only then is its a()
                // compared with this delegate.
                return p1 instanceof E_2 && p1 instanceof H4.f_2 && ((LambdaAdapter) this.delegate).equals(((H4.f_2) p1).a());
            default:
                return p1 instanceof E_2 && p1 instanceof H4.f_2 && ((ChangeHandler) this.delegate).equals(((H4.f_2) p1).a());
        }
	}

	public final int hashCode() {
		switch (this.kind) {
			case 0:
                return ((LambdaAdapter) this.delegate).hashCode();
            default:
                return ((ChangeHandler) this.delegate).hashCode();
        }
	}
}
