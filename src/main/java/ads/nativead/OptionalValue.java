package ads.nativead;

import androidx.annotation.RecentlyNullable;

public abstract class OptionalValue {
    /**
     * The value may be null, so callers must handle a missing value.
     */
    @RecentlyNullable
    public abstract Object getValue();
}
