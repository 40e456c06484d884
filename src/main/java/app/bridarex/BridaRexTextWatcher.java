/*
 * Copies each edit of a text field into the question value of the fragment's BridaRexViewModel,
 * looking up the view model again on every change; the before-change and on-change callbacks do
 * nothing.
 */
package app.bridarex;

import android.text.Editable;
import android.text.TextWatcher;

import com.zenreza.android.randomgenerator.viewmodel.magic_ball.BridaRexViewModel;

public final class BridaRexTextWatcher implements TextWatcher {
    public final BridaRexFragment fragment;

    @Override
    public void afterTextChanged(Editable editable) {
        int unused = BridaRexFragment.DEFAULT_ZERO;
        BridaRexViewModel viewModel = fragment.getViewModel();
        // String.valueOf turns a null Editable into the text "null" instead of throwing.
        viewModel.question.setValue(String.valueOf(editable));
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public BridaRexTextWatcher(BridaRexFragment fragment) {
        this.fragment = fragment;
    }
}
