/*
 * Shows a two-button alert built from the fragment's arguments. onAttach picks the two callback
 * listeners, first from a parent fragment and then from the host context. Both are handed to a
 * click listener when the dialog is created, and cleared on detach. isSaved records that instance
 * state has been saved.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;

public class ChoiceDialogFragment extends DialogFragment {
  public boolean isSaved;
  public PermissionCallbacks firstListener;
  public SecondaryChoiceListener secondListener;

  public ChoiceDialogFragment() {
    this.isSaved = false;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    if (getParentFragment() != null) {
      if (getParentFragment() instanceof PermissionCallbacks) {
        this.firstListener = (PermissionCallbacks) getParentFragment();
      }
      if (getParentFragment() instanceof SecondaryChoiceListener) {
        this.secondListener = (SecondaryChoiceListener) getParentFragment();
      }
    }
    // The context is checked after the parent fragment, so when both implement an interface the
    // host context wins.
    if (context instanceof PermissionCallbacks) {
      this.firstListener = (PermissionCallbacks) context;
    }

    if (context instanceof SecondaryChoiceListener) {
      this.secondListener = (SecondaryChoiceListener) context;
    }
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // Keeps the dialog from closing on back press, so the user has to choose one of the two
    // buttons.
    setCancelable(false);
    DialogOptions dialogOptions = new DialogOptions(this.getArguments());
    // The click listener receives the current listener references at creation. Nulling the fields
    // in onDetach does not clear the listener's own copies.
    DialogClickListener dialogInterfaceListener = new DialogClickListener(this, dialogOptions, this.firstListener, this.secondListener);
    Activity activity = this.getActivity();
    AlertDialog.Builder builder;
    int theme = dialogOptions.theme;
    // Only a positive theme id is applied. Zero or a negative value falls back to the activity's
    // default dialog theme.
    if (theme > 0) {
      builder = new AlertDialog.Builder(activity, theme);
    } else {
      builder = new AlertDialog.Builder(activity);
    }
    Dialog dialog = builder.setCancelable(false).setPositiveButton(dialogOptions.positiveButton, dialogInterfaceListener)
            .setNegativeButton(dialogOptions.negativeButton, dialogInterfaceListener).setMessage(dialogOptions.message).create();
    return dialog;
  }

  @Override
  public void onDetach() {
    super.onDetach();
    this.firstListener = null;
    this.secondListener = null;
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    // Set before the super call and never reset in this class.
    this.isSaved = true;
    super.onSaveInstanceState(outState);
  }
}
