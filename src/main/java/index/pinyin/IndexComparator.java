/*
 * Orders indexed items by sort letter: "@" comes before every other letter, "#" after every other
 * letter, and all others compare as strings.
 */
package index.pinyin;

import app.census.api.IndexedItem;

import java.util.Comparator;

/**
 * 字母比较器
 */
public class IndexComparator implements Comparator<IndexedItem> {

    @Override
    public int compare(IndexedItem l, IndexedItem r) {
        // E.g. "@" vs "A" gives -1, "#" vs "Z" gives 1, "A" vs "B" uses compareTo.
        if (l.getSortLetter().equals(r.getSortLetter()))
            return 0;
        else if (l.getSortLetter().equals("@") || r.getSortLetter().equals("#"))
            return -1;
        else if (l.getSortLetter().equals("#") || r.getSortLetter().equals("@"))
            return 1;
        else
            return l.getSortLetter().compareTo(r.getSortLetter());
    }

}
