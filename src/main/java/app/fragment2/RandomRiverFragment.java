package app.fragment2;

import android.media.SoundPool;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;
import androidx.databinding.f_2;
import androidx.fragment.app.n0_2;

import com.zenreza.android.randomgenerator.R;
import com.zenreza.android.randomgenerator.viewmodel.river.RandomRiverViewModel;

import app.databinding.RandomRiverBaseBinding;
import app.dispatch.DispatchWrapper;
import app.util.l_2;
import runtime.Checks;

public final class RandomRiverFragment extends HiltBaseFragment {
    public static final int DEFAULT_MODE = 0;
    /**
     * The view model comes from this fragment's own store, through OwnerLambda and
     * ViewModelStoreLambda.
     */
    public final wa.d_2 viewModelDelegate = n0_2.a(this, l_2.a(RandomRiverViewModel.class), new ViewModelStoreLambda(new OwnerLambda(this)), null);
    public RandomRiverBaseBinding binding;
    /**
     * Sound ids stay -1 until j0 loads them.
     */
    public int generateSoundId = -1;
    public int clearSoundId = -1;

    public final RandomRiverViewModel getViewModel() {
        return (RandomRiverViewModel) viewModelDelegate.getValue();
    }

    @Override
    public boolean isAdEnabled()
    {
        return true;
    }
    @Override
    public View V(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        Checks.checkParameter(inflater, "inflater");
        final int inflate = RandomRiverBaseBinding.NO_ID;
        d_2 defaultComponent = f_2.a;
        // Inflated without a parent. The root returned below is attached by the fragment
        // machinery.
        RandomRiverBaseBinding inflated = (RandomRiverBaseBinding) ViewDataBinding.f(inflater, R.layout.fragment_random_river, (ViewGroup) null, false, null);
        Checks.checkValue(inflated, "inflate(inflater)");
        this.binding = inflated;
        // Gives the layout expressions access to the view model's fields.
        inflated.setViewModel(this.getViewModel());
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        viewDataBinding.o(this.J());
        RandomRiverBaseBinding  binding = this.binding;
        if (this.binding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        // The indices 0, 1 and 2 select RandomClickListener's actions in that class's switch.
        binding.generateButton.setOnClickListener((new RandomClickListener(this, 0)));
        if (this.binding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        binding.clearButton.setOnClickListener((new RandomClickListener(this, 1)));
        if (this.binding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        binding.copyButton.setOnClickListener((new RandomClickListener(this, 2)));
        // Each posted message is handed to DispatchWrapper while the observer is active.
        this.getViewModel().messages.f(this.J(), new DispatchWrapper(this));
        ViewDataBinding rootBinding = this.binding;
        if (this.binding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        View root = rootBinding.e;
        Checks.checkValue(root, "binding.root");
        return root;
    }

    @Override
    public void j0(View view, Bundle savedInstance) {
        Checks.checkParameter(view, "view");
        super.j0(view, savedInstance);
        // Assumes the sound holder's pool is a SoundPool.
        SoundPool soundPool = (SoundPool) this.getSoundHolder().pool;
         // SoundPool loads sounds asynchronously, so a play right after loading may be silent.
         this.generateSoundId = soundPool.load(this.q0(), R.raw.generate_river, 0);
        this.clearSoundId = ((SoundPool) this.getSoundHolder().pool).load(this.q0(), R.raw.clear, 0);
    }

}
