/*
 * Handles the random-name screen's buttons, with the action number given at construction choosing
 * the behaviour: 0 generates names, 1 clears them, and any other value copies the current list
 * into the view model's errorMessage. Generation reads the gender flags and name count from the
 * fragment's RandomNameViewModel and asks its namesRepository for people in the one selected
 * language. It then optionally numbers their full names and writes the names and a timestamp back
 * to LiveData. The fragment's prefs must already be set, and onCreateView sets them before it
 * wires these handlers.
 */
package app.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.zenreza.android.randomgenerator.R;
import com.zenreza.android.randomgenerator.activity.RandomModeActivity;
import com.zenreza.android.randomgenerator.viewmodel.modes.RandomNameViewModel;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Objects;

import app.coroutines.GenerateNamesCoroutine;
import app.declension.NameGenerator;
import app.sound.SoundPlayer;

public final class ClickHandler implements View.OnClickListener {

	/**
	 * RandomNameFragment passes 0, 1 or 2; every value other than 0 and 1 takes the default
	 * branch.
	 */
	public final int action;
	public final RandomNameFragment fragment;

	public ClickHandler(RandomNameFragment fragment, int action) {
		this.action = action;
		this.fragment = fragment;
	}

	@Override
    public final void onClick(android.view.View view) {
        final int actionId = action;
        final RandomNameFragment randomNameFragment = fragment;
        switch (actionId) {
            case 0:{
                Context context = randomNameFragment.requireContext();
                Context eventContext = randomNameFragment.requireContext();
                String mode = RandomModeActivity.RandomMode.RANDOM_NAMES.toString();
                // The event name and the bundle key both come from string resources; the bundle
                // value is the RANDOM_NAMES mode name.
                FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
                String event = eventContext.getString(R.string.firebase_log_event_generating_value);
                Bundle bundle = new Bundle();
                bundle.putString(eventContext.getString(R.string.firebase_log_generating_value), mode);
                analytics.logEvent(event, bundle);
                // With no stored value the default is the "without" string itself, so the
                // comparison is equal and names stay unnumbered; any other stored value turns
                // numbering on.
                SharedPreferences prefs = randomNameFragment.prefs;
                // Names are numbered unless the numbering preference is "without"
                boolean numbered = !Objects.equals(prefs.getString(randomNameFragment.getString(R.string.prefs_key_names_numbering),
                        randomNameFragment.getString(R.string.numbering_without)), randomNameFragment.getString(R.string.numbering_without));
                RandomNameViewModel model = randomNameFragment.getViewModel();
                // Each flag maps to its gender or to null, and the loop below drops the nulls, so
                // selectedGenders holds no gender, one, or both in male-then-female order.
                NameGenerator.Gender male = model.showMale.getValue().booleanValue() ? NameGenerator.Gender.MALE : null;
                NameGenerator.Gender female = model.showFemale.getValue().booleanValue() ? NameGenerator.Gender.FEMALE : null;
                NameGenerator.Gender[] genders = new NameGenerator.Gender[2];
                int index = 0;
                genders[0] = male;
                genders[1] = female;
                Iterable genderIterable = kotlin.collections.CollectionsKt.arrayListOf(genders);
                ArrayList genderList = new ArrayList<>();
                for (NameGenerator.Gender gender : (Iterable<NameGenerator.Gender>) genderIterable) {
                    if (gender == null) {
                        continue;
                    }
                    genderList.add(gender);
                }
                ArrayList selectedGenders = new ArrayList<>(genderList);
                // With neither gender selected nothing is generated and selectedCount is set to 23
                // instead; the sound below still plays.
                if (selectedGenders.isEmpty()) {
                    model.selectedCount.setValue(23);
                } else {
                    try {
                        NameGenerator generator = model.namesRepository;
                        // SeekListener stores nameCount as seek progress plus one.
                        int count = ((Number) model.nameCount.getValue()).intValue();
                        String[] languages = new String[1];
                        languages[0] = Objects.requireNonNull(model.languageCode.getValue());
                        // The language list always holds exactly one code; if languageCode is
                        // unset, requireNonNull throws and the catch below handles it like a
                        // generator failure.
                        Iterable people = generator.generatePersons(count, selectedGenders, kotlin.collections.CollectionsKt.arrayListOf(languages));
                        // 10 is only the starting capacity used when the size of people can't be
                        // read.
                        ArrayList names = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(people, 10));
                        for (NameGenerator.Person person : (Iterable<NameGenerator.Person>) people) {
                            names.add(person.getFullName());
                        }
                        // Example: ["A B", "C D"] becomes ["1. A B", "2. C D"]; index starts at 0
                        // and is incremented before each use.
                        if (numbered) {
                            ArrayList numberedNames = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(names, 10));
                            for (Object name : names) {
                                int next = index + 1;
                                numberedNames.add(next + ". " + (String) name);
                                index = next;
                            }
                            names = numberedNames;
                        }
                        model.lastUpdated.setValue(Calendar.getInstance().getTime());
                        // A new ArrayList is published, so later changes to the local names list
                        // don't reach the LiveData value.
                        model.selectedNames.setValue(new ArrayList<>(names));
                        // Launched in the view model's scope, so the coroutine is cancelled when
                        // the view model is cleared.
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new GenerateNamesCoroutine(model, null));
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
                // Runs after every generate tap, whether or not names were produced.
                SoundPlayer.play(randomNameFragment.getSoundHolder(), randomNameFragment.soundId, 0, 0, 0.0F, 14);
                break;
            }
            case 1:{
                // Clearing stores an empty list, not null, so the copy branch below sees it as
                // empty and does nothing.
                randomNameFragment.getViewModel().selectedNames.setValue(new ArrayList<>());
                break;
            }
            default: {
                RandomNameViewModel viewModel = randomNameFragment.getViewModel();
                // Only a non-null, non-empty list is passed on; its toString form, for example
                // "[1. A B, 2. C D]", goes into errorMessage.
                if (!(viewModel.selectedNames.getValue() == null) && !((Collection) viewModel.selectedNames.getValue()).isEmpty()) {
                    viewModel.errorMessage.setValue(((ArrayList) viewModel.selectedNames.getValue()).toString());
                    break;
                }
                break;
            }

        }
    }
}
