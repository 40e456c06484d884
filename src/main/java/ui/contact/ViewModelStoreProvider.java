package ui.contact;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelStoreOwner;


public final class ViewModelStoreProvider extends kotlin.jvm.internal.Lambda implements Function0 {
    public final Function0 provider;

    /**
     * The store is resolved from the wrapped provider on every call. Its result must be an ViewModelStoreOwner.
     */
    @Override
    public Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner)this.provider.invoke();
        return owner.getViewModelStore();
    }

    public ViewModelStoreProvider(Function0 provider) {
        super(0);
        this.provider = provider;
    }
}
