/*
 * Base activity for screens with a presenter, and also their IBaseView. onCreate sets the layout,
 * binds the views with ButterKnife and creates the presenter. A non-null presenter is attached
 * before initView and initData run, so both can use getPresenter. onDestroy detaches the
 * presenter, closes the loading dialog and unbinds. The loading and error methods give the
 * presenter a shared spinner and a toast for error messages.
 */
package app.base2;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.garrilix.calrovan.customer.R;

import app.net2.ErrorInfo;
import app.util.LoadingDialog;
import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * An activity with a presenter: onCreate sets the layout, binds the views, creates and attaches
 * the presenter (createPresenter may return null), then runs initView() and initData(). onDestroy
 * detaches the presenter and unbinds.
 */
public abstract class BaseMvpActivity<V extends IBaseView, P extends BasePresenter<V>> extends AppCompatActivity implements IBaseView {

    /**
     * Set in onCreate and released in onDestroy.
     */
    public Unbinder unbinder;

    /**
     * Created on the first showLoading and reused after that; null until then.
     */
    public LoadingDialog loadingDialog;

    private P presenter;

    public abstract int getLayoutId();

    public abstract P createPresenter();

    public P getPresenter() {
        return presenter;
    }

    public void initView() {
    }

    public void initData() {
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        presenter = createPresenter();
        if (presenter != null) {
            // The unchecked cast only holds if the subclass implements its own type argument V.
            presenter.attachView((V) this);
        }
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // Detaching in BasePresenter clears its disposables, so pending requests stop before
            // the view goes away.
            presenter.detachView();
        }
        // A dialog still showing when the activity is destroyed would leak its window, so it is
        // dismissed here.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        unbinder.unbind();
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, R.style.CustomDialog);
        }
        // A finishing activity cannot safely show a window, so the dialog is skipped. A dialog
        // already showing is not shown twice.
        if (!loadingDialog.isShowing() && !isFinishing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing() && !isFinishing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(String tag, Object data) {
    }

    @Override
    public void showError(String tag, ErrorInfo error) {
        // A null error or an empty message shows no toast.
        if (error != null && !TextUtils.isEmpty(error.getMessage())) {
            Toast.makeText(this, error.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
