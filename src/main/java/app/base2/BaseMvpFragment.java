/*
 * Base fragment for screens with a presenter, and also their IBaseView. onCreateView inflates and
 * binds the layout, creates and attaches the presenter, then runs initData before returning the
 * view. onDestroyView undoes this in reverse: it detaches the presenter, closes the loading dialog
 * and unbinds. Because everything is tied to the view, a fragment whose view is created again gets
 * a new presenter each time. onHiddenChanged is turned into onShown and onHidden for containers
 * that hide and show fragments instead of replacing them.
 */
package app.base2;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.garrilix.calrovan.customer.R;

import app.net2.ErrorInfo;
import app.util.LoadingDialog;
import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A fragment with a presenter: onCreateView inflates getLayoutId() and binds the views; the
 * presenter is created and attached, then initData() runs. onShown()/onHidden() follow
 * onHiddenChanged (a screen that hides and shows its fragments).
 */
public abstract class BaseMvpFragment<V extends IBaseView, P extends BasePresenter<V>> extends Fragment implements IBaseView {

    public Unbinder unbinder;

    public LoadingDialog loadingDialog;

    private P presenter;

    public abstract int getLayoutId();

    public abstract P createPresenter();

    public P getPresenter() {
        return presenter;
    }

    public void initData() {
    }

    public void onShown() {
    }

    public void onHidden() {
    }

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binds against the inflated view, since the fragment's own getView() is still null at
        // this point.
        unbinder = ButterKnife.bind(this, view);
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView((V) this);
        }
        // initData runs before the view is returned, so it runs before onViewCreated and any
        // view-state restore.
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.detachView();
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Null-checked, since onDestroyView may run without a bound unbinder.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            onHidden();
        } else {
            onShown();
        }
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            // requireContext throws if the fragment is no longer attached.
            loadingDialog = new LoadingDialog(requireContext(), R.style.CustomDialog);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(String tag, Object data) {
    }

    @Override
    public void showError(String tag, ErrorInfo error) {
        // getContext is null after the fragment detaches, and then the toast is skipped.
        if (error != null && !TextUtils.isEmpty(error.getMessage()) && getContext() != null) {
            Toast.makeText(getContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
