/*
 * Models a flash sale: a current stage holding a product list, plus an image string, where each
 * product carries a nested item with an image and a name. Only ProductInfo and ProductItem are
 * Parcelable, so a single product can be passed between components while the outer bean and
 * SaleAllInfo stay plain holders. Writing a ProductInfo writes its ProductItem first through
 * writeParcelable, and reading rebuilds that item through ProductItem's CREATOR before the
 * remaining fields are read.
 */
package com.garrilix.calrovan.customer.bean.home;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class KillSaleBean {
    public SaleAllInfo actFlashSaleStageNow;
    public String imageUrl;

    public SaleAllInfo getActFlashSaleStageNow() {
        return actFlashSaleStageNow;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setActFlashSaleStageNow(SaleAllInfo actFlashSaleStageNow) {
        this.actFlashSaleStageNow = actFlashSaleStageNow;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public static class SaleAllInfo {
        public List<ProductInfo> productList;

        public List<ProductInfo> getProductList() {
            return productList;
        }

        public void setProductList(List<ProductInfo> productList) {
            this.productList = productList;
        }
    }

    public static class ProductInfo implements Parcelable {
        public ProductItem product;
        /**
         * This price is kept as a string while price is a double, so each is parsed and formatted
         * on its own; price defaults to 0.0 and the two int counts to 0 when never set.
         */
        public String mallPcPrice;
        public double price;
        public int actualSales;
        public int productId;

        public ProductItem getProduct() {
            return product;
        }

        public String getMallPcPrice() {
            return mallPcPrice;
        }

        public double getPrice() {
            return price;
        }

        public int getActualSales() {
            return actualSales;
        }

        public int getProductId() {
            return productId;
        }

        public void setProduct(ProductItem product) {
            this.product = product;
        }

        public void setMallPcPrice(String mallPcPrice) {
            this.mallPcPrice = mallPcPrice;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setActualSales(int actualSales) {
            this.actualSales = actualSales;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeParcelable records the item's class name before its contents and writes a null
            // marker for a null product, which readParcelable turns back into null, so a missing
            // item survives the round trip.
            dest.writeParcelable(this.product, flags);
            dest.writeString(this.mallPcPrice);
            dest.writeDouble(this.price);
            dest.writeInt(this.actualSales);
            dest.writeInt(this.productId);
        }

        public ProductInfo() {
        }

        public ProductInfo(Parcel in) {
            // The class loader of ProductItem is passed so the class named in the parcel can be
            // found; after it, the string, the double and the two ints must be read in the order
            // they were written, or every later value shifts.
            this.product = in.readParcelable(ProductItem.class.getClassLoader());
            this.mallPcPrice = in.readString();
            this.price = in.readDouble();
            this.actualSales = in.readInt();
            this.productId = in.readInt();
        }

        public static final Creator<ProductInfo> CREATOR = new Creator<ProductInfo>() {
            @Override
            public ProductInfo createFromParcel(Parcel source) {
                return new ProductInfo(source);
            }

            @Override
            public ProductInfo[] newArray(int size) {
                return new ProductInfo[size];
            }
        };
    }

    public static class ProductItem implements Parcelable {
        public String masterImg;
        public String name1;

        public String getMasterImg() {
            return masterImg;
        }

        public String getName1() {
            return name1;
        }

        public void setMasterImg(String masterImg) {
            this.masterImg = masterImg;
        }

        public void setName1(String name1) {
            this.name1 = name1;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Two strings in a fixed order, masterImg then name1, matching the reads in the Parcel
            // constructor below.
            dest.writeString(this.masterImg);
            dest.writeString(this.name1);
        }

        public ProductItem() {
        }

        public ProductItem(Parcel in) {
            this.masterImg = in.readString();
            this.name1 = in.readString();
        }

        public static final Creator<ProductItem> CREATOR = new Creator<ProductItem>() {
            @Override
            public ProductItem createFromParcel(Parcel source) {
                return new ProductItem(source);
            }

            @Override
            public ProductItem[] newArray(int size) {
                return new ProductItem[size];
            }
        };
    }
}
