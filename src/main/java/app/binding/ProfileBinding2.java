/*
 * Abstract base binding for a profile layout. It holds final references to the layout's text
 * views, icons, avatar, details layout and history list, plus two variables, mUser and mUserName.
 * A subclass implements the two setters and the binding logic; this class only stores what the
 * constructor receives.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.trips.ProfileData;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileBinding2 extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final TextView nameText;

  public final TextView emailText;

  public final ImageView editIcon;

  public final TextView phoneText;

  public final ImageView locationIcon;

  public final TextView genderText;

  public final CircleImageView avatar;

  public final TextView ageText;

  public final ImageView badgeIcon;

  public final TextView balanceText;

  public final LinearLayout detailsLayout;

  public final TextView tierText;

  public final ImageView tierIcon;

  public final TextView pointsText;

  public final ImageView pointsIcon;

  public final TextView cityText;

  public final TextView countryText;

  public final TextView dateText;

  public final TextView statusText;

  public final TextView levelText;

  public final RecyclerView historyList;

  public final TextView footerText;

  public final TextView noteText;

  public final TextView actionText;

  /**
   * Values last given through setUser and setUserName, which the subclass reads when it binds.
   */
  public ProfileData mUser;

  public String mUserName;

  public ProfileBinding2(Object _bindingComponent, View _root,
      TextView nameText, TextView emailText, ImageView editIcon, TextView phoneText,
      ImageView locationIcon, TextView genderText, CircleImageView avatar, TextView ageText,
      ImageView badgeIcon, TextView balanceText, LinearLayout detailsLayout, TextView tierText,
      ImageView tierIcon, TextView pointsText, ImageView pointsIcon, TextView cityText,
      TextView countryText, TextView dateText, TextView statusText, TextView levelText,
      RecyclerView historyList, TextView footerText, TextView noteText, TextView actionText) {
    // 13 is passed to ViewDataBinding as the number of local observable slots that the subclass
    // may register with updateRegistration.
    super(_bindingComponent, _root, 13);
    this.nameText = nameText;
    this.emailText = emailText;
    this.editIcon = editIcon;
    this.phoneText = phoneText;
    this.locationIcon = locationIcon;
    this.genderText = genderText;
    this.avatar = avatar;
    this.ageText = ageText;
    this.badgeIcon = badgeIcon;
    this.balanceText = balanceText;
    this.detailsLayout = detailsLayout;
    this.tierText = tierText;
    this.tierIcon = tierIcon;
    this.pointsText = pointsText;
    this.pointsIcon = pointsIcon;
    this.cityText = cityText;
    this.countryText = countryText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.levelText = levelText;
    this.historyList = historyList;
    this.footerText = footerText;
    this.noteText = noteText;
    this.actionText = actionText;
  }

  /**
   * Abstract so that the subclass can mark its dirty bits and request a rebind along with storing
   * the value.
   */
  public abstract void setUser(ProfileData user);

  public abstract void setUserName(String userName);
}
