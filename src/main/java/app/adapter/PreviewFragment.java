package app.adapter;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A preview screen; ClickHandler type 5 runs onDone when its button is clicked. */
public class PreviewFragment extends Fragment {
    public Function0<Unit> onDone;
}
