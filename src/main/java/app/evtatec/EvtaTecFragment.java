/*
 * Runs the scratch-ticket screen. onCreateView inflates the layout, binds its five child views,
 * and then wires up four handlers: the eraser's reveal callback (DigitsCallback), the generate
 * button (ClickHandler), and two EvtaTecObserver instances on the view model's ticketNumber and
 * colorIndex. The constructor sets up a lazy view model kept in the fragment's own ViewModelStore,
 * through OwnerProvider and ViewModelStoreProvider. onViewCreated runs after onCreateView and
 * loads the lucky and unlucky sounds into the shared SoundPool; DigitsCallback later plays them by
 * the ids stored here. The options menu opens a help dialog.
 */
package app.evtatec;

import android.content.Context;
import android.graphics.Color;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.zenreza.android.randomgenerator.R;
import com.zenreza.android.randomgenerator.view.EraserTicketView;
import com.zenreza.android.randomgenerator.viewmodel.lucky_ticket.EvtaTecViewModel;
import com.google.android.material.button.MaterialButton;

import app.adapter.ClickHandler;
import app.databinding.RandomTimeBinding;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

import java.util.Objects;

/**
 * This fragment mimics the physical scratching and revealing of ticket which
 * will allow users to reveal whether the ticket is lucky or not.
 *
 * The fragment is responsible for interacting with [EvtaTecViewModel]
 * for any color changes and wiring up actions for generating a lucky ticket.
 */
public final class EvtaTecFragment extends HiltFragment {

    public static final int defaultIndex = 0;

    /**
     * Assigned in onCreateView once all required views are found; until then it is null, and every
     * reader turns that into an uninitialized-property error.
     */
    public RandomTimeBinding binding;
    /**
     * Yields the same view model on every getValue; the first call creates it or fetches it from
     * the store.
     */
    public final Lazy viewModelDelegate$delegate;
    /**
     * Stays -1 until onViewCreated stores the id returned by SoundPool.load; DigitsCallback plays
     * whatever value is here when a ticket is revealed.
     */
    public int luckySoundId = -1;
    public int unluckySoundId = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent, so the root is not attached here; the fragment framework adds
        // the returned view to the container itself.
        View rootView = inflater.inflate(R.layout.fragment_lucky_ticket, (ViewGroup) null, false);
        // id always holds the last view id looked up, so if that view is missing the exception at
        // the end names it.
        int id = R.id.ad_view_container;
        FrameLayout adViewContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        // The views are found one after another; the first one missing skips all the nested blocks
        // and reaches the exception. The layout must therefore contain all five views.
        if (adViewContainer != null) {
            id = R.id.button_generate;
            MaterialButton btnGenerate = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (btnGenerate != null) {
                id = R.id.image_ticket;
                ImageView imageTicket = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (imageTicket != null) {
                    id = R.id.textTicketStatus;
                    TextView textStatus = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (textStatus != null) {
                        id = R.id.ticketEraser;
                        EraserTicketView ticketEraser = (EraserTicketView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (ticketEraser != null) {
                            // The cast requires the layout's root to be a ConstraintLayout; any
                            // other root throws ClassCastException.
                            this.binding = new RandomTimeBinding((ConstraintLayout) rootView, adViewContainer, btnGenerate, imageTicket, textStatus, ticketEraser);
                            String text = this.getString(R.string.ticket_lucky_ticket);
                            Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.ticket_lucky_ticket)");
                            // Parses the #RRGGBB string into an opaque ARGB int used as the lucky
                            // status text colour.
                            int color = Color.parseColor("#50ACCB");
                            EvtaTecInfo luckyInfo = new EvtaTecInfo(text, color);
                            text = this.getString(R.string.ticket_unlucky_ticket);
                            Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.ticket_unlucky_ticket)");
                            color = Color.parseColor("#9FC7CB");
                            EvtaTecInfo unluckyInfo = new EvtaTecInfo(text, color);
                            RandomTimeBinding binding = this.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedProperty("binding");
                                throw null;
                            }
                            EraserTicketView ticketEraser2 = binding.ticketEraser;

                            // Built after both statuses exist, so the callback keeps them for
                            // every later reveal.
                            Function1 evtaTecListener = new DigitsCallback(this, luckyInfo, unluckyInfo);

                            Objects.requireNonNull(ticketEraser2);
                            Intrinsics.checkNotNullParameter(evtaTecListener, "event");
                            // The assignment replaces any listener the eraser held before, so only
                            // this callback responds to a reveal.
                            ticketEraser2.revealListener = evtaTecListener;

                            binding = this.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedProperty("binding");
                                throw null;
                            }
                            // ClickHandler receives the fragment so it can reach the view model
                            // and views when the button is pressed.
                            binding.buttonGenerate.setOnClickListener(new ClickHandler(this));

                            // Both observers use the view lifecycle owner, so they are removed
                            // along with the view, and a recreated view gets a fresh pair without
                            // duplicates.
                            this.getViewModel().ticketNumber.observe(this.getViewLifecycleOwner(), new EvtaTecObserver(this, 0));

                            this.getViewModel().colorIndex.observe(this.getViewLifecycleOwner(), new EvtaTecObserver(this, 1));

                            binding = this.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedProperty("binding");
                                throw null;
                            }
                            ConstraintLayout root = binding.getRoot();
                            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                            return root;
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing; the message contains that view's resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public EvtaTecFragment() {
        OwnerProvider ownerProvider = new OwnerProvider(this);
        // No factory is passed, so the fragment's default factory is used, which HiltFragment
        // supplies as Hilt's factory.
        this.viewModelDelegate$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(EvtaTecViewModel.class),
                new ViewModelStoreProvider(ownerProvider), null);
    }

    @Override
    public boolean isAdEnabled() {
        return true;
    }

    public final EvtaTecViewModel getViewModel() {
        return (EvtaTecViewModel) this.viewModelDelegate$delegate.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu is never invoked and the hint menu does not
        // appear.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        inflater.inflate(R.menu.menu_lucky_ticket, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() == R.id.menu_hint) {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this.requireContext());

            String title = this.getString(R.string.dialog_help_title);
            builder.setTitle(title);

            String message = this.getString(R.string.dialog_how_to_use_lucky_ticket_msg);
            builder.setMessage(message);

            // A null listener means the button only closes the dialog.
            builder.setPositiveButton(this.getString(R.string.dialog_button_understood), null);
            builder.show();
        }

        super.onOptionsItemSelected(item);
        // Returns false for every item, including the hint item after its dialog has been shown.
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        SoundPool soundHolder = this.getSoundHolder().soundPool;
        Context requireContext = this.requireContext();

        // SoundPool.load returns an id at once but loads in the background, so a play right after
        // this may find the sound not yet ready.
        luckySoundId = soundHolder.load(requireContext, R.raw.lucky_ticket, 0);
        soundHolder = this.getSoundHolder().soundPool;

        requireContext = this.requireContext();
        unluckySoundId = soundHolder.load(requireContext, R.raw.unlucky_ticket, 0);
    }
}
