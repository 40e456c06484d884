/*
 * Abstract data binding for the random contact screen. It holds one RandomContactViewModel and
 * final references to the ad container, two buttons, the contact image and the name, phone and
 * email texts. The constructor also stores the two buttons and the email text a second time under
 * alias fields, so each alias is the very same view object as its counterpart.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.zenreza.android.randomgenerator.viewmodel.contact.RandomContactViewModel;
import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RandomContactBinding extends ViewDataBinding {

    // variables
    public RandomContactViewModel viewModel;
    // views
    public final FrameLayout adContainer;
    public final MaterialButton callPrimaryButton;
    public final MaterialButton copySplitButton;
    public final CircleImageView imageView_contact;
    public final TextView textEmail;
    public final TextView textPhone;
    public final TextView textName;
    // The names the fragment and ContactObserver use: firstButton dials, secondButton generates,
    // emailText shows the status text.
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final TextView emailText;

    // the guideline is taken but not kept as a field
    public RandomContactBinding(final Object bindingComponent, final View root_, final int localFieldCount
        , final FrameLayout adContainer
        , final MaterialButton callPrimaryButton
        , final MaterialButton copySplitButton
        , final Guideline guideline
        , final CircleImageView imageViewContact
        , final TextView textName
        , final TextView textPhone
        , final TextView textEmail
    ) {
        // localFieldCount is handed to the base to size its observed-field slots.
        super(bindingComponent, root_, localFieldCount);
        this.adContainer = adContainer;
        this.callPrimaryButton = callPrimaryButton;
        this.copySplitButton = copySplitButton;
        this.imageView_contact = imageViewContact;
        this.textName = textName;
        this.textPhone = textPhone;
        this.textEmail = textEmail;
        // Because these are the same objects, a listener or text set through either name applies
        // to one view.
        this.firstButton = callPrimaryButton;
        this.secondButton = copySplitButton;
        this.emailText = textEmail;
    }

    public abstract void setViewModel(RandomContactViewModel ViewModel);
}
