package app.dialog;

import androidx.lifecycle.h0_2;
import androidx.lifecycle.i0_2;

import fb.Function0;
import app.util.Lambda;

/**
 * Supplies the view model store of the owner returned by the wrapped producer.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {

	/**
	 * Calls the producer on every invoke and returns n() of its result, which must be an i0_2.
	 */
	@Override
	public Object invoke() {
		final h0_2 productProvider = ((i0_2) ownerProducer.invoke()).n();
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
