package app.fragment;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreProvider extends gb.g_2 implements fb.a_2 {

	public final fb.a_2 ownerProducer;

	public ViewModelStoreProvider(fb.a_2 ownerProducer) {
		super(0);
		this.ownerProducer = ownerProducer;
	}

	@Override
	public Object b() {
		// The producer's result must be a ViewModelStoreOwner, or the cast throws. The store is
		// looked up on every call.
		ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.b()).getViewModelStore();
		return viewModelStore;
	}
}
