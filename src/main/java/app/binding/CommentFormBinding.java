/*
 * Holds the title, name and email inputs, the two labels and the submit button of a comment form,
 * plus the CommentFormViewModel field. The constructor only stores the views it receives and
 * reserves four local observable slots for subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import qf.CommentFormViewModel;

public abstract class CommentFormBinding extends ViewDataBinding {

	public final EditText titleInput;
	/**
	 * Not final and not set by the constructor, so it stays null until something assigns it.
	 */
	public CommentFormViewModel viewModel;
	public final ConstraintLayout inputLayout;
	public final EditText nameInput;
	public final EditText emailInput;
	public final TextView titleLabel;
	public final TextView subtitleLabel;
	public final AppCompatButton submitButton;

	public CommentFormBinding(Object component, View root, EditText titleInput, ConstraintLayout inputLayout, EditText nameInput, EditText emailInput, TextView titleLabel, TextView subtitleLabel, AppCompatButton submitButton) {
		super(component, root, 4);
		this.titleInput = titleInput;
		this.inputLayout = inputLayout;
		this.nameInput = nameInput;
		this.emailInput = emailInput;
		this.titleLabel = titleLabel;
		this.subtitleLabel = subtitleLabel;
		this.submitButton = submitButton;
	}
}
