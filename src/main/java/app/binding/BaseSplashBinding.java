package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import language.DialogViewModel;

/** The views and variables of activity_language that its binding reads. */
public abstract class BaseSplashBinding extends ViewDataBinding {
    public final AppCompatButton disLikeButton;
    public final AppCompatButton likeButton;
    public final TextView textView3;
    public DialogViewModel viewModel;

    protected BaseSplashBinding(Object bindingComponent, View root, AppCompatButton disLikeButton, AppCompatButton likeButton, TextView textView3) {
        super(bindingComponent, root, 0);
        this.disLikeButton = disLikeButton;
        this.likeButton = likeButton;
        this.textView3 = textView3;
    }
}
