/*
 * No-argument Kotlin function returning the fragment given at construction; RandomRiverFragment
 * supplies itself as the view model store owner.
 */
package app.fragment2;

import kotlin.jvm.functions.Function0;
import androidx.fragment.app.Fragment;


public final class OwnerLambda extends kotlin.jvm.internal.Lambda
        implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke()
    {
        return fragment;
    }

    public OwnerLambda(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
