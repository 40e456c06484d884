/*
 * Shows an editable list of entries backed by a view model, keeps that list across view
 * recreations, and offers menu actions for a preset, list settings, saving and sound. onCreateView
 * builds the binding and restores the last list from shared preferences as Gson JSON. It then
 * wires the adapter, drag reordering, click listeners and observers. onDestroyView writes the
 * adapter's items back under the same preference key. onViewCreated creates the sound player that
 * onDestroyView releases, so each view lifetime owns exactly one player. Dragging a row reorders
 * the view model's items through a chain of adjacent swaps.
 */
package app.dialog;

import app.dialogs.RandomListSettingsDialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import app.adapter.ListEntryAdapter;
import app.databinding.AdSignalsRequest;
import app.databinding.TypedHolder;
import app.history4.CustomList;
import app.history4.ListEntry;

import com.zenreza.android.randomgenerator.R;
import com.zenreza.android.randomgenerator.viewmodel.list.RandomListViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import com.google.gson.Gson;
import app.sound.SoundPlayer;

/**
 * <b>{@code RandomListFragment}</b> represents the fragment
 * used to show the list of entries and allow access to operations
 * that are performed on it.
 */
public final class RandomListFragment extends BaseFragment {

	public static final int NO_ID = 0;

	/**
	 * Item id given to menu.add in onCreateOptionsMenu and matched by the first case of
	 * onOptionsItemSelected.
	 */
	private static final int ID_UPDATE_PRESET_OPTION = 1;

	/**
	 * The view model for this fragment.
	 *
	 * @see RandomListViewModel
	 */
	public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(
			this,
			Reflection.getOrCreateKotlinClass(RandomListViewModel.class),
			new ViewModelStoreProvider(new FragmentOwnerProvider(this)),
			null
	);

	// drag flags for all directions, no swipe directions
	public ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(
			15, 0
	) {
		// Moves the dragged item by swapping neighbours one step at a time, so the items between
		// shift by one. For example, from 2 to 5 this swaps (2,3), (3,4), (4,5), leaving the old
		// item 2 at 5 and items 3 to 5 at 2 to 4. From 5 to 2 it walks downward instead.
		@Override
		public boolean onMove(
				@NonNull RecyclerView recyclerView,
				@NonNull RecyclerView.ViewHolder source,
				@NonNull RecyclerView.ViewHolder target
		) {
			final int fromPos = source.getAdapterPosition();
			final int toPos = target.getAdapterPosition();

			if (fromPos < toPos) {
				for (int i = fromPos; i < toPos; ++i) {
					getViewModel().swapItems(i, i + 1);
				}
			} else {
				for (int i = fromPos; i > toPos; --i) {
					getViewModel().swapItems(i, i - 1);
				}
			}
			// Returning true tells ItemTouchHelper the move was accepted.
			return true;
		}

		@Override
		public void onSwiped(
				@NonNull RecyclerView.ViewHolder viewHolder,
				int direction
		) {
			// not supported
		}
	});

	/**
	 * Its items are the list serialized in onDestroyView, and its listener is set in onCreateView.
	 */
	public final ListEntryAdapter adapter = new ListEntryAdapter();

	/**
	 * When non-null and created by the user, onCreateOptionsMenu adds the update preset option.
	 */
	public CustomList preset;

	public AdSignalsRequest binding;

	/**
	 * Each sound id stays -1 until onViewCreated loads the matching sound into the pool.
	 */
	public int selectSoundId = -1;

	public int shuffleSoundId = -1;

	/**
	 * Created in onViewCreated and released in onDestroyView, so it is only usable while the view
	 * exists.
	 */
	public SoundPlayer soundPool;

	public int clearSoundId = -1;

	/**
	 * Assigned in onCreateView and read again in onDestroyView to save the list.
	 */
	public SharedPreferences sharedPreferences;

	@Nullable
	@Override
	public View onCreateView(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup group,
			@Nullable Bundle savedInstanceState
	) {
		final View view = inflater.inflate(R.layout.fragment_list, group, false);
		// Holds the id of the view currently being looked up, so a failed lookup lets the
		// exception below name the first view that was missing.
		int missingId = R.id.ad_view_container;
		final FrameLayout adViewContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.ad_view_container);
		if (adViewContainer != null) {
			missingId = R.id.buttonClearList;
			final MaterialButton clearButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.buttonClearList);
			if (clearButton != null) {
				missingId = R.id.button_random_choice;
				final MaterialButton randomChoiceButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.button_random_choice);
				if (randomChoiceButton != null) {
					missingId = R.id.buttonShuffleList;
					final MaterialButton shuffleButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.buttonShuffleList);
					if (shuffleButton != null) {
						missingId = R.id.fabAddNewEntry;
						final FloatingActionButton addEntryButton = (FloatingActionButton) ViewBindings.findChildViewById(view, R.id.fabAddNewEntry);
						if (addEntryButton != null) {
							missingId = R.id.guideline_vertical_third_part;
							final Guideline thirdGuideline = (Guideline) ViewBindings.findChildViewById(view, R.id.guideline_vertical_third_part);
							if (thirdGuideline != null) {
								missingId = R.id.guideline_vertical_two_thirds_of_part;
								final Guideline twoThirdsGuideline = (Guideline) ViewBindings.findChildViewById(view, R.id.guideline_vertical_two_thirds_of_part);
								if (twoThirdsGuideline != null) {
									missingId = R.id.recyclerViewEntryList;
									final RecyclerView entryList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerViewEntryList);
									if (entryList != null) {
										binding = new AdSignalsRequest(
												(ConstraintLayout) view,
												adViewContainer,
												clearButton,
												randomChoiceButton,
												shuffleButton,
												addEntryButton,
												thirdGuideline,
												twoThirdsGuideline,
												entryList
										);

										// The same private preferences file is used for both
										// restoring and saving the list.
										this.sharedPreferences = requireContext().getSharedPreferences(
												getString(R.string.preference_file_key),
												Context.MODE_PRIVATE
										);

										// read the previous content and restore it
										final Gson converter = new Gson();
										final ListEntry[] list = converter.fromJson(
												sharedPreferences.getString(
														getString(R.string.prefs_prev_list),
														""
												),
												ListEntry[].class
										);
										// The view model's items are replaced only when the saved
										// JSON parsed to a non-empty array. A missing or empty
										// saved list keeps whatever items the view model already
										// holds.
										if (list != null) {
											if (list.length != 0) {
												getViewModel().items.setValue(
														new ArrayList<>(ArraysKt.toList(list))
												);
											}
										}
										// initializes the listener
										adapter.listener = new ListItemCallbacks(this);

										// Attaching the helper to the entry list is what enables
										// the drag handling in onMove.
										itemTouchHelper.attachToRecyclerView((RecyclerView) binding.signalsRequest);

										((RecyclerView) binding.signalsRequest).setLayoutManager(new LinearLayoutManager(
												requireContext(), 1,
												false
										));
										final DividerItemDecoration itemDecorator = new DividerItemDecoration(
												requireContext(),
												1
										);
										itemDecorator.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(
												requireContext(),
												R.drawable.divider
										)));
										((RecyclerView) binding.signalsRequest).addItemDecoration(itemDecorator);

										((RecyclerView) binding.signalsRequest).setAdapter(adapter);

										((FloatingActionButton) binding.adRequest).setOnClickListener(
												new ListActionListener(this, 0)
										);

										((MaterialButton) binding.contextHolder).setOnClickListener(new ListActionListener(
												this,
												1
										));

										((MaterialButton) binding.keyHolder).setOnClickListener(new ListActionListener(
												this,
												2
										));

										((MaterialButton) binding.bundleHolder).setOnClickListener(new ListActionListener(
												this,
												3
										));

										// binds the entry list
										getViewModel().items.observe(
												getViewLifecycleOwner(),
												new ListObserver(this, 0)
										);
										// binds the observable events of the entries
										getViewModel().itemsEvent.observe(
												getViewLifecycleOwner(),
												new ListObserver(this, 1)
										);
										// binds the observable events of the list
										getViewModel().listEvent.observe(
												getViewLifecycleOwner(),
												new ListObserver(this, 2)
										);
										// binds the observable events of the positions
										getViewModel().positionEvent.observe(
												getViewLifecycleOwner(),
												new ListObserver(this, 3)
										);

										// Reached only when every required child view was found;
										// every other path ends at the exception below.
										return (ConstraintLayout) binding.component;
									}
								}
							}
						}
					}
				}
			}
		}
		throw new NullPointerException(
				"Missing required view with ID: ".concat(view.getResources().getResourceName(missingId))
		);
	}

	/**
	 * Calling setHasOptionsMenu makes the host call onCreateOptionsMenu and onOptionsItemSelected
	 * for this fragment.
	 */
	@Override
	public void onCreate(
			Bundle savedInstanceState
	) {
		super.onCreate(savedInstanceState);

		//region Menu
		setHasOptionsMenu(true);

		//endregion
	}

	/**
	 * SoundPool.load returns an id used later to play each sound, and loading happens
	 * asynchronously. All three loads use priority 0.
	 */
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// initialize the sound effects player
		this.soundPool = new SoundPlayer(0);

		this.selectSoundId = soundPool.soundPool.load(
				requireContext(),
				R.raw.list_item_selected,
				0
		);
		this.shuffleSoundId = soundPool.soundPool.load(
				requireContext(),
				R.raw.shuffle,
				0
		);

		this.clearSoundId = soundPool.soundPool.load(
				requireContext(),
				R.raw.clear,
				0
		);
	}

	/**
	 * Serializes the adapter's current items to JSON under the key that onCreateView reads, and
	 * apply writes it in the background. The pool is then released; the next onViewCreated builds
	 * a fresh player.
	 */
	@Override
	public void onDestroyView() {
		super.onDestroyView();

		// saves the entries to preferences
		final Gson converter = new Gson();
		final String json = converter.toJson(adapter.items);

		sharedPreferences.edit()
				.putString(getString(R.string.prefs_prev_list), json)
				.apply();

		// releases the sound effects player created in onViewCreated
		soundPool.soundPool.release();
	}

	@Override
	public void onCreateOptionsMenu(
			@NonNull Menu menu,
			@NonNull MenuInflater inflater
	) {
		// The resource menu is inflated first, and the update option is appended at order 1 only
		// for a user-created preset.
		inflater.inflate(R.menu.menu_list, menu);
		if (preset != null) if (preset.createdByUser) {
			// allow the user to update the preset
			menu.add(
					Menu.NONE,
					ID_UPDATE_PRESET_OPTION,
					1,
					getString(R.string.menu_update_preset)
			);
		}
	}

	/**
	 * Returns false for every item, including the ones handled here.
	 */
	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onOptionsItemSelected(
			@NonNull MenuItem item
	) {
		int id = item.getItemId();
		final AlertDialog.Builder builder;
		switch (id) {
			// Asks for confirmation, with the message formatted using the preset's title, or null
			// when there is no preset. The positive button runs ClearListListener with code 0.
			case ID_UPDATE_PRESET_OPTION:
				builder = new AlertDialog.Builder(
						requireContext()
				);
				builder.setTitle(R.string.dialog_title_confirm_action);
				builder.setMessage(getString(
						R.string.dialog_update_preset_msg,
						new Object[]{preset == null ? null : preset.listTitle}
				));
				builder.setPositiveButton(
						getString(R.string.dialog_button_update),
						new ClearListListener(this, 0)
				);
				builder.setNegativeButton(
						R.string.dialog_button_cancel,
						null
				);

				builder.show();
				// Invalidating the menu makes onCreateOptionsMenu run again, so the update option
				// is rebuilt from the current preset. This runs right after the dialog is shown,
				// not after it is confirmed.
				requireActivity().invalidateOptionsMenu();
				break;
			case R.id.menu_list_parameters:
				// The current count is unboxed through Number, which requires the view model's
				// count to hold a value.
				final int count = ((Number) getViewModel().count.getValue()).intValue();
				final RandomListSettingsDialog dialog = new RandomListSettingsDialog(count);
				class CountUpdater extends Lambda implements Function1 {

					CountUpdater() {
						super(1);
					}

					@Override
					public Object invoke(Object object) {
						int target = ((Number) object).intValue();
						getViewModel().count.setValue(target);

						return Unit.INSTANCE;
					}

				}
				// When the dialog reports a new count, CountUpdater writes it back into the view
				// model's count.
				dialog.onResult = new CountUpdater();
				dialog.show(getParentFragmentManager(), null);

				break;
			case R.id.menu_save_list:
				// The inflated holder's second view is the title input and its first is the dialog
				// content. SaveDialogListener receives the whole holder so it can read the entered
				// title.
				final TypedHolder holder = TypedHolder.inflate(getLayoutInflater());
				((EditText) holder.second).setHint(getString(R.string.hint_custom_list_title));
				builder = new AlertDialog.Builder(
						requireContext()
				);
				builder.setTitle(getString(R.string.dialog_save_custom_list_title));
				builder.setView((View) holder.first);

				builder.setPositiveButton(
						R.string.dialog_button_save,
						new SaveDialogListener(holder, this)
				);
				builder.setNegativeButton(
						R.string.dialog_button_cancel,
						null
				);

				builder.show();

				break;
			case R.id.menu_switch_volume:
				// Flips soundEnabled in place and picks the icon from the new value: true shows
				// the volume-on icon, false the volume-off icon.
				item.setIcon((soundPool.soundEnabled ^= true) ? R.drawable.ic_volume_on : R.drawable.ic_volume_off);
				break;
		}

		return false;
	}

	@NonNull
	public RandomListViewModel getViewModel() {
		// The first call creates the view model in this fragment's view model store through the
		// lazy, and later calls return that same instance.
		return (RandomListViewModel) viewModel.getValue();
	}

}
