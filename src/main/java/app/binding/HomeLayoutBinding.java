/*
 * Abstract binding base that exposes three constraint layouts, each with its own icon, plus a
 * ContactViewModel field; subclasses supply the views to the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import contact.ContactViewModel;

/**
 * Abstract data binding holding three layouts, each paired with an icon.
 */
public abstract class HomeLayoutBinding extends ViewDataBinding {
      public ContactViewModel viewModel;
      public final ConstraintLayout dateLayout;
      public final ImageView dateSheetIcon;
      public final ConstraintLayout emailLayout;
      public final ImageView citySheetIcon;
      public final ConstraintLayout phoneLayout;
      public final ImageView favoriteSheetIcon;

      /**
       * Passes 0 as the local field count, so this base observes no fields itself; the six views
       * are stored in argument order, each layout followed by its icon.
       */
      public HomeLayoutBinding(Object obj, View view, ConstraintLayout constraintLayout2, ImageView imageView, ConstraintLayout constraintLayout4, ImageView imageView1, ConstraintLayout constraintLayout5, ImageView imageView2) {
            super(obj, view, 0);
            this.dateLayout = constraintLayout2;
            this.dateSheetIcon = imageView;
            this.emailLayout = constraintLayout4;
            this.citySheetIcon = imageView1;
            this.phoneLayout = constraintLayout5;
            this.favoriteSheetIcon = imageView2;
      }
}
