/*
 * Function that, on each call, asks the owner producer for its result and returns that owner's
 * ViewModelStore. The result must be a ViewModelStoreOwner; RandomNameFragment supplies a
 * FragmentProvider that returns the fragment itself.
 */
package app.fragment;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

	public final kotlin.jvm.functions.Function0 ownerProducer;

	public ViewModelStoreProvider(kotlin.jvm.functions.Function0 ownerProducer) {
		super(0);
		this.ownerProducer = ownerProducer;
	}

	@Override
	public Object invoke() {
		ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
		return viewModelStore;
	}
}
