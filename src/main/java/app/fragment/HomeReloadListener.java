/*
 * Adapts LifeHomeFragment to ActionCallback so that any action callback reloads that fragment's
 * home data.
 */
package app.fragment;

import app.dialog.ActionCallback;

public class HomeReloadListener implements ActionCallback {
    private final LifeHomeFragment fragment;

    public HomeReloadListener(LifeHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAction() {
        fragment.loadHomeData();
    }
}
