package com.weldatra.advodroid.fragment;

import androidx.fragment.app.Fragment;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the app fragments: tells a hosting FragmentBackHandlerInterface which fragment is shown,
 * so the back press can be offered to it first.
 */
public abstract class BaseFragment extends Fragment {

    public final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public interface FragmentBackHandlerInterface {
        void onFragmentBack(BaseFragment fragment);
    }

    public interface FragmentStateInterface {
        void onContentLoaded();
    }

    /** @return true when the fragment consumed the back press */
    public boolean handleBackPressed() {
        return false;
    }

    public boolean shouldShowToolbar() {
        return true;
    }

    public boolean shouldAdjustForKeyboard() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a host implementing FragmentBackHandlerInterface learns which fragment resumed.
        // Other hosts are skipped.
        if (getActivity() instanceof FragmentBackHandlerInterface) {
            ((FragmentBackHandlerInterface) getActivity()).onFragmentBack(this);
        }
    }

    @Override
    public void onDestroy() {
        // Once disposed, the composite disposes anything added later, so subscriptions made after
        // this end at once.
        mCompositeDisposable.dispose();
        super.onDestroy();
    }
}
