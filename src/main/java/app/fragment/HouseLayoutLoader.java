package app.fragment;

import java.util.List;

/**
 * Loads house layouts for the layout types the user picked.
 */
public interface HouseLayoutLoader {

    void applySelection(List<String> huxingIds);
}
