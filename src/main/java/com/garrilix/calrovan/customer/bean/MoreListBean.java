/*
 * Holds a page of records as plain data in three nested levels: the outer object carries a
 * cateImages string and a PageInfoBean, the PageInfoBean carries paging counters plus a list of
 * ListBean records, and each ListBean carries one record's text, numbers and timestamps. No method
 * computes anything: every getter returns its field as stored and every setter overwrites it, so
 * the values agree with each other only as far as whoever filled them made them agree. All fields
 * are also public, so code can read or write them without the accessors.
 */
package com.garrilix.calrovan.customer.bean;

import java.util.List;

/**
 * A fresh instance has cateImages and pageInfo both null, so code reading getPageInfo().getList()
 * must check each step for null first.
 */
public class MoreListBean {

    /**
     * A single String, not a list; any separator or format inside it is left unparsed here.
     */
    public String cateImages;
    /**
     * Setting this stores the caller's instance itself, so later changes to that object also show
     * up here.
     */
    public PageInfoBean pageInfo;


    public String getCateImages() {
        return cateImages;
    }

    public PageInfoBean getPageInfo() {
        return pageInfo;
    }

    public void setCateImages(String cateImages) {
        this.cateImages = cateImages;
    }

    public void setPageInfo(PageInfoBean pageInfo) {
        this.pageInfo = pageInfo;
    }

    /**
     * Static nested class, so it can be created as new MoreListBean.PageInfoBean() without an
     * outer instance. It holds counters and the record list side by side with no check that they
     * agree: size need not equal list.size(), and hasNextPage need not match pageNum < pages.
     */
    public static class PageInfoBean {

        /**
         * Int counters default to 0 when unset, which cannot be told apart from a real 0; nothing
         * here validates ranges such as startRow <= endRow.
         */
        public int endRow;
        public int total;
        public int pageNum;
        public int nextPage;
        public boolean isLastPage;
        public boolean hasPreviousPage;
        public int prePage;
        public boolean isFirstPage;
        public boolean hasNextPage;
        public int pageSize;
        public int size;
        public int startRow;
        public int pages;
        public int navigateFirstPage;
        public int navigateLastPage;
        public int navigatePages;
        /**
         * Null until set, and getList returns this same reference, so adding or removing through
         * it changes the bean's own list.
         */
        public List<ListBean> list;
        /**
         * Boxed Integers, so an element may be null, and unboxing such an element into an int
         * throws NullPointerException.
         */
        public List<Integer> navigatepageNums;

        public int getEndRow() {
            return endRow;
        }

        public void setEndRow(int endRow) {
            this.endRow = endRow;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getNextPage() {
            return nextPage;
        }

        public void setNextPage(int nextPage) {
            this.nextPage = nextPage;
        }

        /**
         * Named isIsLastPage because the JavaBeans rule puts is before the capitalised field name
         * isLastPage; a bean tool reading these accessors sees a property called isLastPage, and
         * renaming the method changes that property name.
         */
        public boolean isIsLastPage() {
            return isLastPage;
        }

        public void setIsLastPage(boolean isLastPage) {
            this.isLastPage = isLastPage;
        }

        public boolean isHasPreviousPage() {
            return hasPreviousPage;
        }

        public void setHasPreviousPage(boolean hasPreviousPage) {
            this.hasPreviousPage = hasPreviousPage;
        }

        public int getPrePage() {
            return prePage;
        }

        public void setPrePage(int prePage) {
            this.prePage = prePage;
        }

        /**
         * Same doubled prefix as isIsLastPage, here for the field isFirstPage.
         */
        public boolean isIsFirstPage() {
            return isFirstPage;
        }

        public void setIsFirstPage(boolean isFirstPage) {
            this.isFirstPage = isFirstPage;
        }

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public void setHasNextPage(boolean hasNextPage) {
            this.hasNextPage = hasNextPage;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public int getStartRow() {
            return startRow;
        }

        public void setStartRow(int startRow) {
            this.startRow = startRow;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public int getNavigateFirstPage() {
            return navigateFirstPage;
        }

        public void setNavigateFirstPage(int navigateFirstPage) {
            this.navigateFirstPage = navigateFirstPage;
        }

        public int getNavigateLastPage() {
            return navigateLastPage;
        }

        public void setNavigateLastPage(int navigateLastPage) {
            this.navigateLastPage = navigateLastPage;
        }

        public int getNavigatePages() {
            return navigatePages;
        }

        public void setNavigatePages(int navigatePages) {
            this.navigatePages = navigatePages;
        }

        /**
         * Returns the stored list itself, or null if none was set, so callers iterating it need a
         * null check.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * Keeps the passed list by reference; no copy is made here.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public List<Integer> getNavigatepageNums() {
            return navigatepageNums;
        }

        public void setNavigatepageNums(List<Integer> navigatepageNums) {
            this.navigatepageNums = navigatepageNums;
        }

        /**
         * One record, nested static inside PageInfoBean, so outside code names it
         * MoreListBean.PageInfoBean.ListBean. Its fields mix Strings, ints, longs, booleans and
         * Object, and each accessor reads or writes one field with no conversion.
         */
        public static class ListBean {

            public String title;
            public String summary;
            public String areaCode;
            /**
             * This field and sort, building, merchantId, merchantName, houseNumber, pattern,
             * renovationCondition, towards and userMobile are typed Object and accept any value;
             * their getters return Object, so callers must test and cast, and a wrong cast throws
             * ClassCastException.
             */
            public Object remark;
            /**
             * budget is a String, not a number, so any arithmetic on it first needs a parse that
             * can fail on non-numeric text.
             */
            public String budget;
            public int contentCateId;
            public String houseLayout;
            public int id;
            /**
             * issueTime, createTime and updateTime are long, so values beyond the int limit of
             * 2147483647 fit without overflow; this code fixes no unit for them.
             */
            public long issueTime;
            public Object sort;
            public int state;
            public String style;
            public String cover;
            /**
             * collectCount, likeCount, initClct, initRead and initThumb are plain ints with no
             * lower bound enforced, so a negative value set here is kept as is.
             */
            public int collectCount;
            public long createTime;
            public long updateTime;
            public int industryId;
            /**
             * status and like are separate booleans, both false by default; their getters use the
             * is prefix, as isStatus and isLike.
             */
            public boolean status;
            public boolean like;
            public int likeCount;
            public int initClct;
            public int initRead;
            public int initThumb;
            public String avatar;
            public Object building;
            public String body;
            public String link;
            public Object merchantId;
            public Object merchantName;
            public String nickName;
            public int operUser;
            public String operUserName;
            public Object houseNumber;
            public Object pattern;
            public String quartersCode;
            public Object renovationCondition;
            /**
             * An int, so a caller holding a decimal cost must round or truncate it before it
             * reaches this field.
             */
            public int squareCost;
            public Object towards;
            public Object userMobile;


            /**
             * Getters come first and setters after, mostly in alphabetical order, with a few
             * getters placed after the setters; each getter returns its field unchanged.
             */
            public String getAreaCode() {
                return areaCode;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getBody() {
                return body;
            }

            public String getBudget() {
                return budget;
            }

            public int getContentCateId() {
                return contentCateId;
            }

            public String getCover() {
                return cover;
            }

            public long getCreateTime() {
                return createTime;
            }

            public String getHouseLayout() {
                return houseLayout;
            }

            public int getId() {
                return id;
            }

            public int getInitThumb() {
                return initThumb;
            }

            public long getIssueTime() {
                return issueTime;
            }

            public String getLink() {
                return link;
            }

            /**
             * Returns Object; the concrete type depends only on what was last assigned, and the
             * value is null on a fresh instance.
             */
            public Object getMerchantId() {
                return merchantId;
            }

            public Object getMerchantName() {
                return merchantName;
            }

            public String getNickName() {
                return nickName;
            }

            public int getOperUser() {
                return operUser;
            }

            public String getOperUserName() {
                return operUserName;
            }

            public Object getSort() {
                return sort;
            }

            public int getState() {
                return state;
            }

            public String getStyle() {
                return style;
            }

            public String getSummary() {
                return summary;
            }

            public String getTitle() {
                return title;
            }

            public Object getTowards() {
                return towards;
            }

            public long getUpdateTime() {
                return updateTime;
            }

            public Object getUserMobile() {
                return userMobile;
            }

            public boolean isLike() {
                return like;
            }

            public boolean isStatus() {
                return status;
            }

            public void setAreaCode(String areaCode) {
                this.areaCode = areaCode;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public void setBody(String body) {
                this.body = body;
            }

            public void setBudget(String budget) {
                this.budget = budget;
            }

            /**
             * Like the other Object setters, this stores whatever is passed, including null, with
             * no type check.
             */
            public void setBuilding(Object building) {
                this.building = building;
            }

            public void setCollectCount(int collectCount) {
                this.collectCount = collectCount;
            }

            public void setContentCateId(int contentCateId) {
                this.contentCateId = contentCateId;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setHouseLayout(String houseLayout) {
                this.houseLayout = houseLayout;
            }

            public void setHouseNumber(Object houseNumber) {
                this.houseNumber = houseNumber;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIndustryId(int industryId) {
                this.industryId = industryId;
            }

            public void setInitClct(int initClct) {
                this.initClct = initClct;
            }

            public void setInitRead(int initRead) {
                this.initRead = initRead;
            }

            public void setInitThumb(int initThumb) {
                this.initThumb = initThumb;
            }

            public void setIssueTime(long issueTime) {
                this.issueTime = issueTime;
            }


            /**
             * Overwrites the flag only; likeCount is a separate field and is not adjusted here, so
             * the two can disagree.
             */
            public void setLike(boolean like) {
                this.like = like;
            }

            public void setLikeCount(int likeCount) {
                this.likeCount = likeCount;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public void setMerchantId(Object merchantId) {
                this.merchantId = merchantId;
            }

            public void setMerchantName(Object merchantName) {
                this.merchantName = merchantName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setOperUser(int operUser) {
                this.operUser = operUser;
            }

            public void setOperUserName(String operUserName) {
                this.operUserName = operUserName;
            }

            public void setPattern(Object pattern) {
                this.pattern = pattern;
            }

            public void setQuartersCode(String quartersCode) {
                this.quartersCode = quartersCode;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }

            public void setRenovationCondition(Object renovationCondition) {
                this.renovationCondition = renovationCondition;
            }

            public void setSort(Object sort) {
                this.sort = sort;
            }

            public void setSquareCost(int squareCost) {
                this.squareCost = squareCost;
            }

            public void setState(int state) {
                this.state = state;
            }

            public void setStatus(boolean status) {
                this.status = status;
            }

            public void setStyle(String style) {
                this.style = style;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTowards(Object towards) {
                this.towards = towards;
            }

            public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }

            public void setUserMobile(Object userMobile) {
                this.userMobile = userMobile;
            }



            /**
             * The remaining getters work the same way: each returns its field with no default put
             * in its place, so an unset int reads 0 and an unset reference reads null.
             */
            public int getCollectCount() {
                return collectCount;
            }

            public int getIndustryId() {
                return industryId;
            }

            public int getInitClct() {
                return initClct;
            }

            public int getInitRead() {
                return initRead;
            }

            public int getLikeCount() {
                return likeCount;
            }

            public Object getHouseNumber() {
                return houseNumber;
            }

            public Object getPattern() {
                return pattern;
            }

            public String getQuartersCode() {
                return quartersCode;
            }

            public Object getRemark() {
                return remark;
            }

            public Object getRenovationCondition() {
                return renovationCondition;
            }

            public int getSquareCost() {
                return squareCost;
            }


            /**
             * building is typed Object like the other loosely typed fields, so callers cast it
             * after a null and instanceof check.
             */
            public Object getBuilding() {
                return building;
            }

        }
    }
}
