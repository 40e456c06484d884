/*
 * Abstract wrapper whose only accessor may return null.
 */
package ads.nativead;

import androidx.annotation.Nullable;

public abstract class OptionalValue {
    @Nullable
    public abstract Object getValue();
}
