/*
 * Declares the view fields and presenter variable of a profile edit form binding: an avatar, six
 * text inputs, two radio buttons, an icon, the root layout and a submit button. A concrete binding
 * passes the mapped views into the constructor, which only stores them. The constant 6 given to
 * `ViewDataBinding` is the number of observable slots the concrete binding may register. `model`
 * holds the bound `ProfilePresenter` for that subclass's binding logic.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.profile.ProfilePresenter;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileEditBinding2 extends ViewDataBinding {
    public final CircleImageView avatarView;
    public final EditText inputFifth;
    public final EditText inputFirst;
    public final EditText inputFourth;
    public final EditText inputSecond;
    public final EditText inputSixth;
    public final EditText inputThird;
    public final ImageView iconView;
    public final RadioButton radioFirst;
    public final RadioButton radioSecond;
    public final ConstraintLayout rootLayout;
    public final AppCompatButton submitButton;

    public ProfilePresenter model;

    /**
     * The parameter order differs from the field declaration order, so subclasses must pass views
     * in this parameter order, not in field order.
     */
    public ProfileEditBinding2(Object bindingComponent,
                               View root,
                               CircleImageView avatarView,
                               EditText inputFirst,
                               EditText inputSecond,
                               RadioButton radioFirst,
                               ConstraintLayout rootLayout,
                               ImageView iconView,
                               RadioButton radioSecond,
                               EditText inputThird,
                               EditText inputFourth,
                               EditText inputFifth,
                               EditText inputSixth,
                               AppCompatButton submitButton) {
        super(bindingComponent, root, 6);
        this.avatarView = avatarView;
        this.inputFirst = inputFirst;
        this.inputSecond = inputSecond;
        this.radioFirst = radioFirst;
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.radioSecond = radioSecond;
        this.inputThird = inputThird;
        this.inputFourth = inputFourth;
        this.inputFifth = inputFifth;
        this.inputSixth = inputSixth;
        this.submitButton = submitButton;
    }
}
