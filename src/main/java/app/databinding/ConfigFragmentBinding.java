/*
 * Inflates the config_fragment layout and holds typed references to its settings views: two
 * switches, four text inputs, a downtime label, a repeat-mode radio group with three buttons, a
 * scroll view and a nested app bar binding. inflate builds the view tree without attaching it,
 * adds it to the parent only when asked, then hands it to bind. bind looks up every required view
 * by id and throws on the first one that is absent. All fields are final and set once by the
 * private constructor, which only bind calls. The root must be a CoordinatorLayout and is exposed
 * both through getRoot and as contentLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrero.autoclicker.R;

/**
 * Implements ViewBinding so callers can reach the root through getRoot. The public fields are the
 * live views themselves, so changing their state changes what is on screen.
 */
public final class ConfigFragmentBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; the same object is also published as contentLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Bound from id antiDetectionAction. The Java name differs from the layout id, so search the
   * layout by that id, not by this name.
   */
  @NonNull
  public final SwitchCompat antiDetectionSwitch;

  /**
   * Holds the result of AppBarBinding.bind applied to the view with id appBarCollapse, not the raw
   * view.
   */
  @NonNull
  public final AppBarBinding appBarCollapse;

  @NonNull
  public final AppCompatEditText clickDurationInput;

  @NonNull
  public final AppCompatEditText delayTimeInput;

  @NonNull
  public final TextView downtimeValue;

  @NonNull
  public final CoordinatorLayout contentLayout;

  @NonNull
  public final AppCompatEditText numberOfCyclesInput;

  @NonNull
  public final RadioButton repeatModeDowntimeButton;

  @NonNull
  public final RadioGroup repeatModeGroup;

  @NonNull
  public final RadioButton repeatModeManualButton;

  @NonNull
  public final RadioButton repeatModeTimesButton;

  /**
   * Bound from id rv.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwitchCompat showViewsSwitch;

  @NonNull
  public final AppCompatEditText swipeDurationInput;

  private ConfigFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SwitchCompat antiDetectionSwitch, @NonNull AppBarBinding appBarCollapse,
      @NonNull AppCompatEditText clickDurationInput, @NonNull AppCompatEditText delayTimeInput,
      @NonNull TextView downtimeValue, @NonNull CoordinatorLayout contentLayout,
      @NonNull AppCompatEditText numberOfCyclesInput,
      @NonNull RadioButton repeatModeDowntimeButton, @NonNull RadioGroup repeatModeGroup,
      @NonNull RadioButton repeatModeManualButton, @NonNull RadioButton repeatModeTimesButton,
      @NonNull NestedScrollView scrollView, @NonNull SwitchCompat showViewsSwitch,
      @NonNull AppCompatEditText swipeDurationInput) {
    this.rootView = rootView;
    this.antiDetectionSwitch = antiDetectionSwitch;
    this.appBarCollapse = appBarCollapse;
    this.clickDurationInput = clickDurationInput;
    this.delayTimeInput = delayTimeInput;
    this.downtimeValue = downtimeValue;
    this.contentLayout = contentLayout;
    this.numberOfCyclesInput = numberOfCyclesInput;
    this.repeatModeDowntimeButton = repeatModeDowntimeButton;
    this.repeatModeGroup = repeatModeGroup;
    this.repeatModeManualButton = repeatModeManualButton;
    this.repeatModeTimesButton = repeatModeTimesButton;
    this.scrollView = scrollView;
    this.showViewsSwitch = showViewsSwitch;
    this.swipeDurationInput = swipeDurationInput;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfigFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still inflating with attachToParent false lets the inflater build
    // layout params from the parent. The view is then added by hand only on request.
    View root = inflater.inflate(R.layout.config_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks every required child, so an inflated layout lacking one throws here instead of
    // returning a partial binding.
    return bind(root);
  }

  @NonNull
  public static ConfigFragmentBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first view that is missing.
    int id;
    // Each id is written into id before its lookup, so after a break the variable holds exactly
    // the id that failed. The block ends in a return, so it can only be left early through a
    // break.
    missingId: {
      id = R.id.antiDetectionAction;
      SwitchCompat antiDetectionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (antiDetectionSwitch == null) {
        break missingId;
      }

      id = R.id.appBarCollapse;
      View appBarCollapse = ViewBindings.findChildViewById(rootView, id);
      if (appBarCollapse == null) {
        break missingId;
      }
      // The app bar view is first checked for presence, then wrapped by AppBarBinding.bind before
      // the next lookup.
      AppBarBinding binding_appBarCollapse = AppBarBinding.bind(appBarCollapse);

      id = R.id.clickDurationET;
      AppCompatEditText clickDurationInput = ViewBindings.findChildViewById(rootView, id);
      if (clickDurationInput == null) {
        break missingId;
      }

      id = R.id.delayTimeET;
      AppCompatEditText delayTimeInput = ViewBindings.findChildViewById(rootView, id);
      if (delayTimeInput == null) {
        break missingId;
      }

      id = R.id.downtimeValue;
      TextView downtimeValue = ViewBindings.findChildViewById(rootView, id);
      if (downtimeValue == null) {
        break missingId;
      }

      // This is not a lookup: the root itself is the content layout. The cast runs only after the
      // five earlier lookups succeed, so a root of another type fails with ClassCastException only
      // at that point.
      CoordinatorLayout contentLayout = (CoordinatorLayout) rootView;

      id = R.id.numberOfCyclesET;
      AppCompatEditText numberOfCyclesInput = ViewBindings.findChildViewById(rootView, id);
      if (numberOfCyclesInput == null) {
        break missingId;
      }

      id = R.id.repeatModeDowntime;
      RadioButton repeatModeDowntimeButton = ViewBindings.findChildViewById(rootView, id);
      if (repeatModeDowntimeButton == null) {
        break missingId;
      }

      id = R.id.repeatModeGroup;
      RadioGroup repeatModeGroup = ViewBindings.findChildViewById(rootView, id);
      if (repeatModeGroup == null) {
        break missingId;
      }

      id = R.id.repeatModeManual;
      RadioButton repeatModeManualButton = ViewBindings.findChildViewById(rootView, id);
      if (repeatModeManualButton == null) {
        break missingId;
      }

      id = R.id.repeatModeTimes;
      RadioButton repeatModeTimesButton = ViewBindings.findChildViewById(rootView, id);
      if (repeatModeTimesButton == null) {
        break missingId;
      }

      id = R.id.rv;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.showViewsAction;
      SwitchCompat showViewsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (showViewsSwitch == null) {
        break missingId;
      }

      id = R.id.swipeDurationET;
      AppCompatEditText swipeDurationInput = ViewBindings.findChildViewById(rootView, id);
      if (swipeDurationInput == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field; it is the same object as
      // contentLayout.
      return new ConfigFragmentBinding((CoordinatorLayout) rootView, antiDetectionSwitch,
          binding_appBarCollapse, clickDurationInput, delayTimeInput, downtimeValue, contentLayout,
          numberOfCyclesInput, repeatModeDowntimeButton, repeatModeGroup, repeatModeManualButton,
          repeatModeTimesButton, scrollView, showViewsSwitch, swipeDurationInput);
    }
    // Worked example: if delayTimeET is absent, the antiDetectionAction, appBarCollapse and
    // clickDurationET lookups succeed. id then becomes R.id.delayTimeET and its lookup yields
    // null. The message ends with that id's resource name, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
