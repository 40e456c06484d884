package com.zenreza.android.randomgenerator.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.zenreza.android.randomgenerator.activity.RandomModeActivity;
import com.zenreza.android.randomgenerator.viewmodel.ModesViewModel;

import app.adapter.RandomModeAdapter;
import app.dispatch.DispatchWrapper;
import app.fragments.ModesFragmentBase;

/**
 * Home screen: the 20 modes in their 7 categories (ModesViewModel), one row per category
 * (CategoryAdapter, filled by DispatchWrapper's kind 4); a tap on a mode opens its screen in
 * RandomModeActivity.
 */
public class ModesFragment extends ModesFragmentBase implements RandomModeAdapter.ModeClickListener {

    /** The views of this screen: a vertical list of the categories. */
    public static final class Binding {
        public final RecyclerView recyclerView;

        public Binding(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        public View getRoot() {
            return recyclerView;
        }
    }

    public Binding binding;

    public ModesViewModel viewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        binding = new Binding(recyclerView);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(ModesViewModel.class);
        viewModel.modes.observe(getViewLifecycleOwner(), new DispatchWrapper(this));
    }

    @Override
    public void onModeClick(View view, RandomModeAdapter.ModeViewHolder modeViewHolder, int pos) {
        RandomModeActivity.RandomMode mode = modeViewHolder.mode;
        if (mode != null) {
            startActivity(RandomModeActivity.newIntent(requireContext(), mode));
        }
    }
}
