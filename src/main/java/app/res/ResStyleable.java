/*
 * Re-exports attribute arrays and index constants from the generated R.styleable under fixed
 * names, so code outside the R package can read styled attributes.
 */
package app.res;

import com.garrilix.calrovan.customer.R;

/**
 * The app's declare-styleable arrays and indexes, as aapt makes them in R.styleable.
 */
public class ResStyleable {

    public static final int[] PriceView = R.styleable.PriceView;
    public static final int[] MatterProgressView = R.styleable.MatterProgressView;
    public static final int[] RecordProgress = R.styleable.RecordProgress;
    public static final int[] HomeTabLayout = R.styleable.HomeTabLayout;
    public static final int[] MaxHeightRecyclerView = R.styleable.MaxHeightRecyclerView;
    public static final int[] EmptyDataView = R.styleable.EmptyDataView;

    /**
     * Each index constant is the position of that attribute within the array above it, the index
     * passed to TypedArray getters after obtainStyledAttributes with that array.
     */
    public static final int[] RoundImageView = R.styleable.RoundImageView;
    public static final int RoundImageView_roundRadius = R.styleable.RoundImageView_roundRadius;
    public static final int RoundImageView_topLeftRadius = R.styleable.RoundImageView_topLeftRadius;
    public static final int RoundImageView_topRightRadius = R.styleable.RoundImageView_topRightRadius;
    public static final int RoundImageView_bottomLeftRadius = R.styleable.RoundImageView_bottomLeftRadius;
    public static final int RoundImageView_bottomRightRadius = R.styleable.RoundImageView_bottomRightRadius;

    /**
     * These names must match the generated R.styleable fields exactly, or the file does not
     * compile.
     */
    public static final int[] CricleView = R.styleable.CricleView;
    public static final int CricleView_cricle_bg = R.styleable.CricleView_cricle_bg;
}
