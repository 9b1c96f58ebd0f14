/*
 * Receives the house-layout ids picked in a list and passes them unchanged to the loader's
 * applySelection, which handles the selection.
 */
package app.fragment;

import app.census.api.ListSelectListener;

import java.util.List;

public class HouseLayoutCallback implements ListSelectListener {
    private final HouseLayoutLoader presenter;

    public HouseLayoutCallback(HouseLayoutLoader presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSelected(List<String> huxingIds) {
        huxingIds.toString();
        presenter.applySelection(huxingIds);
    }
}
