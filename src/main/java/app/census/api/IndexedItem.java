package app.census.api;

/**
 * An entry of an alphabetically indexed list.
 */
public interface IndexedItem {

    /** The index letter the entry is sorted and grouped under. */
    String getSortLetter();

    /** The text the entry shows. */
    String getName();
}
