/*
 * Adds nothing to FriendsSearchBinding: the constructor hands the component and root straight to
 * it, so mapping, fields and binding passes all come from that class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout fragment_following_friends_shorts: the same views as the followers page
 * (FriendsSearchBinding), whose list the following page fills.
 */
public class FriendsListBinding2 extends FriendsSearchBinding {
  public FriendsListBinding2(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
