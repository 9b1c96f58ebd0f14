/*
 * Callbacks for list actions: selecting an entry by position and text, clearing, and refreshing.
 */
package index.pinyin;

public interface ListActionListener {

    public void onSelect(int pos, String item);

    public void onClear();

    public void onRefresh();
}
