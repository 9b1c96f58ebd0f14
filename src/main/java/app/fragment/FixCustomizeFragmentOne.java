/*
 * Fragment that inflates the fragment_fix_customize_first layout once, binds it with ButterKnife
 * and calls an empty initViews. The root view is cached in a field and returned on later
 * onCreateView calls; onActivityResult only defers to the superclass.
 */
package app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.garrilix.calrovan.customer.R;

import app.adapter.MatterHistoryAdapter;

public class FixCustomizeFragmentOne extends Fragment implements MatterHistoryAdapter.MatterCallback {
    public FixCustomizeFragmentOne() {
    }

    /**
     * The position argument is ignored.
     */
    public FixCustomizeFragmentOne(int position) {
    }

    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation and binding happen only on the first call, and later calls return the same
        // cached view.
        if (rootView == null) {
            rootView = View.inflate(getActivity(), R.layout.fragment_fix_customize_first, null);
            ButterKnife.bind(this, rootView);
            initViews();
        }
        return rootView;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }


    public final void initViews() {

    }
}
