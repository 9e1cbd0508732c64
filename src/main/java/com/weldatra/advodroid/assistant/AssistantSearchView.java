/*
 * Card holding the assistant query field, a send button and an explore button. initView inflates
 * the layout, finds the host activity and starts a keyboard observer: the examples popup shows
 * while the soft keyboard is up and closes when it goes away. A host implementing
 * PopupDisplayCallback shows or hides its background to match. Text changes drive
 * animateSendButton through an EmptyTextWatcher. The send and explore buttons both report to the
 * OnSendListener, through onSend with the text or onCancel, and then clear the field.
 */
package com.weldatra.advodroid.assistant;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.weldatra.advodroid.events.KeyboardVisibilityEvent;
import com.weldatra.advodroid.ui.common.RelativePopupWindow;
import com.weldatra.advodroid.util.Util;
import com.weldatra.advodroid.util.text.KeyboardObserver;
import com.weldatra.cjgc.android.googleplay.R;

public class AssistantSearchView extends CardView {

  public interface OnSendListener {
    void onSend(String query);
    void onCancel();
  }

  public interface PopupDisplayCallback {
    void setBackgroundVisible(boolean visible);
  }

  public ImageView sendView;
  public AutoCompleteTextView queryView;
  public View exampleView;
  public ImageView exploreView;
  public PopupDisplayCallback popupCallback;
  public ImageView searchContextIcon;
  public CardView searchRootView;

  public RelativePopupWindow popupWindow;
  public InputMethodManager inputMethodManager;
  public KeyboardObserver keyboardObserver;
  public ObjectAnimator animator;
  public OnSendListener sendListener;

  public AssistantSearchView(Context context) {
    super(context);
    initView(context);
  }

  public AssistantSearchView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context);
  }

  public AssistantSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context);
  }

  public final void initView(Context context) {
    inflate(context, R.layout.view_assistant_search, this);
    sendView = findViewById(R.id.assistant_send);
    queryView = findViewById(R.id.assistant_query);
    exploreView = findViewById(R.id.explore_all_commands);
    searchContextIcon = findViewById(R.id.search_context);
    searchRootView = findViewById(R.id.search_root_view);

    // The cast requires the view to sit in an AppCompatActivity. The activity's content root is
    // the view the keyboard observer measures.
    AppCompatActivity activity = (AppCompatActivity) Util.getActivity(this);
    View rootView = activity.findViewById(android.R.id.content);
    if (activity instanceof PopupDisplayCallback) {
      popupCallback = (PopupDisplayCallback) activity;
    }

    inputMethodManager = (InputMethodManager)
        activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    keyboardObserver = new KeyboardObserver(
        rootView,
        rootView.getViewTreeObserver(),
        activity
    );

    // Listening starts as soon as the view is built, so keyboard changes can open the popup before
    // any typing.
    keyboardObserver.startListening();
    keyboardObserver.setKeyboardChangesListener(this::onKeyboardVisibilityChanged);

    queryView.addTextChangedListener(new EmptyTextWatcher(empty -> animateSendButton(empty)));
    queryView.setOnEditorActionListener(this::onEditorAction);
    sendView.setOnClickListener(this::onSendClicked);
    exploreView.setOnClickListener(this::onExploreClicked);
  }

  public void showPopup() {
    // The cursor is shown only while the field has focus, and this runs even when the popup is
    // already up.
    queryView.setCursorVisible(queryView.isFocused());
    if (popupWindow != null && popupWindow.isShowing()) {
      return;
    }

    // Nothing is shown without an example view, so setExampleView must be called before the popup
    // can appear.
    if (exampleView != null) {
      popupWindow = new RelativePopupWindow(getContext());
      popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
      // The popup is sized to this card's current width, which is zero if the card has not been
      // laid out yet.
      popupWindow.setWidth(getWidth());
      popupWindow.setBackgroundDrawable(null);
      popupWindow.setContentView(exampleView);

      popupWindow.showOnAnchor(
          this,
          1,
          0, 0, 0, false);
      if (popupCallback != null) {
        popupCallback.setBackgroundVisible(true);
      }
    }
  }

  public void dismissPopup() {
    // Any existing window is dismissed, even one already closed, and the host is told to hide the
    // background in either case.
    if (popupWindow != null) {
      popupWindow.dismiss();
      if (popupCallback != null) {
        popupCallback.setBackgroundVisible(false);
      }
    }
  }

  // Helpers

  private void onKeyboardVisibilityChanged(KeyboardVisibilityEvent event) {
    if (event.isVisible()) {
      showPopup();
    } else {
      dismissPopup();
    }
  }

  private boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
    // Only the send action submits. While the button is hidden the action is done, which returns
    // false so the default handling applies.
    if (actionId == EditorInfo.IME_ACTION_SEND) {
      submitQuery();
      return true;
    }

    return false;
  }

  private void onSendClicked(View v) {
    submitQuery();
  }

  private void onExploreClicked(View v) {
    cancelSearch();
  }

  public final void submitQuery() {
    // The field is cleared only when a listener is set, so without one the typed text stays.
    if (sendListener != null) {
      sendListener.onSend(queryView.getText().toString());
      queryView.setText("");
    }
  }

  public final void cancelSearch() {
    if (sendListener != null) {
      sendListener.onCancel();
      queryView.setText("");
    }
  }

  // Scales the send button out when hide is true, in otherwise.
  public final void animateSendButton(boolean hide) {
    // Cancelling the running animation first keeps quick text changes from running two scale
    // animations on the same view.
    if (animator != null) {
      animator.cancel();
    }

    dismissPopup();
    // The keyboard action follows the button: done while it is hidden, send while it is shown.
    // restartInput makes an open keyboard pick up the change.
    queryView.setImeOptions(hide ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_SEND);
    inputMethodManager.restartInput(queryView);

    // With hide true, the scale runs from 1 to 0 on an anticipate curve; with hide false, it runs
    // from 0 to 1 with an overshoot.
    float startScale = hide ? 1f : 0f;
    float endScale = hide ? 0f : 1f;
    PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", startScale, endScale);
    PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", startScale, endScale);

    // The button is made visible before starting so the grow animation can be seen; the listener
    // receives the hide flag for the end state.
    sendView.setVisibility(VISIBLE);
    animator = ObjectAnimator.ofPropertyValuesHolder(sendView, scaleX, scaleY);
    animator.setDuration(250);
    animator.setInterpolator(hide ? new AnticipateInterpolator() : new OvershootInterpolator());
    animator.addListener(new HideShowAnimListener(sendView, hide));
    animator.start();
  }

  // Getters & Setters

  public void setExampleView(View exampleView) {
    // Any open popup is closed because its content is being replaced, and the new view appears on
    // the next showPopup.
    if (popupWindow != null) {
      popupWindow.dismiss();
    }

    this.exampleView = exampleView;
  }

  public void setOnSendListener(OnSendListener listener) {
    this.sendListener = listener;
  }

  public void setOnTextClickListener(OnClickListener listener) {
    this.queryView.setOnClickListener(listener);
  }

  public AutoCompleteTextView getQueryView() {
    return queryView;
  }

  public ImageView getSendView() {
    return sendView;
  }

  public ImageView getExploreView() {
    return exploreView;
  }

  public ImageView getSearchContextIcon() {
    return searchContextIcon;
  }

  public CardView getSearchRootView() {
    return searchRootView;
  }
}
