package app.dialog;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the view model store of the owner returned by the wrapped producer.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {

	/**
	 * Calls the producer on every invoke and returns the view model store of its result, which must be a ViewModelStoreOwner.
	 */
	@Override
	public Object invoke() {
		final ViewModelStore productProvider = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
		return productProvider;
	}

	public ViewModelStoreProvider(
			Function0 viewModelProducer
	) {
		super(0);
		this.ownerProducer = viewModelProducer;
	}

	private final Function0 ownerProducer;

}
