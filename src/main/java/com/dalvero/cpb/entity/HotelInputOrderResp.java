/*
 * Plain data holder for one hotel and one rate offer, nested as a tree of static bean classes. The
 * top level carries the hotel id and names. RateInfoBean carries price, occupancy and policy
 * fields, and smaller beans under it describe breakfast, cancellation, beds and per-night rates.
 * There is no logic beyond getters and setters, so every field stays null until set. Nearly every
 * scalar, amounts and counts included, is a String, so callers must parse and null-check before
 * any arithmetic or comparison.
 */
package com.dalvero.cpb.entity;

import java.util.List;

public class HotelInputOrderResp {

    /**
     * Field names keep their leading capital letters; anything that maps this class by field name
     * has to use exactly this spelling, and renaming a field changes that mapping.
     */
    private String HotelID;
    private String NameChn;
    private String NameEng;
    /**
     * Single rate record for this hotel; it is null when none was set, so reach the nested beans
     * only after a null check.
     */
    private RateInfoBean RateInfo;

    public String getHotelID() {
        return HotelID;
    }

    public void setHotelID(String hotelID) {
        HotelID = hotelID;
    }

    public String getNameChn() {
        return NameChn;
    }

    public void setNameChn(String nameChn) {
        NameChn = nameChn;
    }

    public String getNameEng() {
        return NameEng;
    }

    public void setNameEng(String nameEng) {
        NameEng = nameEng;
    }

    public RateInfoBean getRateInfo() {
        return RateInfo;
    }

    public void setRateInfo(RateInfoBean rateInfo) {
        RateInfo = rateInfo;
    }

    /**
     * Static nested class, so it can be created without a HotelInputOrderResp instance and holds
     * no reference back to one.
     */
    public static class RateInfoBean {

        /**
         * CostAmount and TotalAmount are both text; comparing them as strings orders by
         * characters, so "90" sorts after "120". Parse them to numbers first.
         */
        private String CostAmount;
        /**
         * NumChildren, NumAdults and NumExtrabeds are counts kept as text; Integer.parseInt throws
         * on null or on a value such as "2.0", so guard before parsing.
         */
        private String NumChildren;
        /**
         * Breakfast and CancelPolicy are single nested objects, while beds and nightly rates come
         * as lists.
         */
        private BreakfastBean Breakfast;
        private String RoomNameChn;
        private String ConfirmType;
        private String TotalAmount;
        private String Promotion;
        private String ChildrenAgeLimit;
        private String NumAdults;
        private String RateCode;
        private String ForbidChannel;
        private String Remarks;
        private String NumExtrabeds;
        private String Currency;
        private String RoomNameEng;
        private String RoomSize;
        private CancelPolicyBean CancelPolicy;
        private String Internet;
        /**
         * Each BedList entry wraps one BedBean, so reading a bed name takes
         * getBedList().get(i).getBed().getName(), and any step may be null.
         */
        private List<BedListBean> BedList;
        /**
         * Facilities and ImageList are wildcard lists with no declared element type; elements come
         * back as Object and must be inspected or cast before use.
         */
        private List<?> Facilities;
        private List<?> ImageList;
        /**
         * Each NightlyRates entry wraps one NightlyRateBean holding a date and a rate, both as
         * strings.
         */
        private List<NightlyRatesBean> NightlyRates;

        public String getCostAmount() {
            return CostAmount;
        }

        public void setCostAmount(String costAmount) {
            CostAmount = costAmount;
        }

        public String getNumChildren() {
            return NumChildren;
        }

        public void setNumChildren(String numChildren) {
            NumChildren = numChildren;
        }

        public BreakfastBean getBreakfast() {
            return Breakfast;
        }

        public void setBreakfast(BreakfastBean breakfast) {
            Breakfast = breakfast;
        }

        public String getRoomNameChn() {
            return RoomNameChn;
        }

        public void setRoomNameChn(String roomNameChn) {
            RoomNameChn = roomNameChn;
        }

        public String getConfirmType() {
            return ConfirmType;
        }

        public void setConfirmType(String confirmType) {
            ConfirmType = confirmType;
        }

        public String getTotalAmount() {
            return TotalAmount;
        }

        public void setTotalAmount(String totalAmount) {
            TotalAmount = totalAmount;
        }

        public String getPromotion() {
            return Promotion;
        }

        public void setPromotion(String promotion) {
            Promotion = promotion;
        }

        public String getChildrenAgeLimit() {
            return ChildrenAgeLimit;
        }

        public void setChildrenAgeLimit(String childrenAgeLimit) {
            ChildrenAgeLimit = childrenAgeLimit;
        }

        public String getNumAdults() {
            return NumAdults;
        }

        public void setNumAdults(String numAdults) {
            NumAdults = numAdults;
        }

        public String getRateCode() {
            return RateCode;
        }

        public void setRateCode(String rateCode) {
            RateCode = rateCode;
        }

        public String getForbidChannel() {
            return ForbidChannel;
        }

        public void setForbidChannel(String forbidChannel) {
            ForbidChannel = forbidChannel;
        }

        public String getRemarks() {
            return Remarks;
        }

        public void setRemarks(String remarks) {
            Remarks = remarks;
        }

        public String getNumExtrabeds() {
            return NumExtrabeds;
        }

        public void setNumExtrabeds(String numExtrabeds) {
            NumExtrabeds = numExtrabeds;
        }

        public String getCurrency() {
            return Currency;
        }

        public void setCurrency(String currency) {
            Currency = currency;
        }

        public String getRoomNameEng() {
            return RoomNameEng;
        }

        public void setRoomNameEng(String roomNameEng) {
            RoomNameEng = roomNameEng;
        }

        public String getRoomSize() {
            return RoomSize;
        }

        public void setRoomSize(String roomSize) {
            RoomSize = roomSize;
        }

        public CancelPolicyBean getCancelPolicy() {
            return CancelPolicy;
        }

        public void setCancelPolicy(CancelPolicyBean cancelPolicy) {
            CancelPolicy = cancelPolicy;
        }

        public String getInternet() {
            return Internet;
        }

        public void setInternet(String internet) {
            Internet = internet;
        }

        /**
         * The list getters return the stored list itself, so adding or removing through the
         * returned list changes this bean.
         */
        public List<BedListBean> getBedList() {
            return BedList;
        }

        public void setBedList(List<BedListBean> bedList) {
            BedList = bedList;
        }

        public List<?> getFacilities() {
            return Facilities;
        }

        public void setFacilities(List<?> facilities) {
            Facilities = facilities;
        }

        public List<?> getImageList() {
            return ImageList;
        }

        public void setImageList(List<?> imageList) {
            ImageList = imageList;
        }

        public List<NightlyRatesBean> getNightlyRates() {
            return NightlyRates;
        }

        public void setNightlyRates(List<NightlyRatesBean> nightlyRates) {
            NightlyRates = nightlyRates;
        }

        /**
         * Breakfast count, description and type, all as text; NumBreakfasts must be parsed before
         * it can be used as a number.
         */
        public static class BreakfastBean {

            private String NumBreakfasts;
            private String BreakfastDesc;
            private String BreakfastType;

            public String getNumBreakfasts() {
                return NumBreakfasts;
            }

            public void setNumBreakfasts(String numBreakfasts) {
                NumBreakfasts = numBreakfasts;
            }

            public String getBreakfastDesc() {
                return BreakfastDesc;
            }

            public void setBreakfastDesc(String breakfastDesc) {
                BreakfastDesc = breakfastDesc;
            }

            public String getBreakfastType() {
                return BreakfastType;
            }

            public void setBreakfastType(String breakfastType) {
                BreakfastType = breakfastType;
            }
        }

        /**
         * Cancellation terms made of a charge and two date strings; nothing here enforces any
         * order or format between Date1 and Date2.
         */
        public static class CancelPolicyBean {

            private String CancelCharge;
            private String Date2;
            private String Date1;

            public String getCancelCharge() {
                return CancelCharge;
            }

            public void setCancelCharge(String cancelCharge) {
                CancelCharge = cancelCharge;
            }

            public String getDate2() {
                return Date2;
            }

            public void setDate2(String date2) {
                Date2 = date2;
            }

            public String getDate1() {
                return Date1;
            }

            public void setDate1(String date1) {
                Date1 = date1;
            }
        }

        /**
         * Wrapper with one Bed field, which adds one level between each list element and the bed's
         * name and description.
         */
        public static class BedListBean {

            private BedBean Bed;

            public BedBean getBed() {
                return Bed;
            }

            public void setBed(BedBean bed) {
                Bed = bed;
            }

            /**
             * Name and Desc of one bed, both free-text strings.
             */
            public static class BedBean {

                private String Desc;
                private String Name;

                public String getDesc() {
                    return Desc;
                }

                public void setDesc(String desc) {
                    Desc = desc;
                }

                public String getName() {
                    return Name;
                }

                public void setName(String name) {
                    Name = name;
                }
            }
        }

        public static class NightlyRatesBean {

            private NightlyRateBean NightlyRate;

            public NightlyRateBean getNightlyRate() {
                return NightlyRate;
            }

            public void setNightlyRate(NightlyRateBean nightlyRate) {
                NightlyRate = nightlyRate;
            }

            /**
             * One night's Date and Rate. To total a stay, a caller parses each Rate; for example,
             * three nights at "300" sum to 900.
             */
            public static class NightlyRateBean {

                /**
                 * This field is a String, not java.util.Date, so no parsing happens here and the
                 * format is whatever was stored.
                 */
                private String Date;
                private String Rate;

                public String getRate() {
                    return Rate;
                }

                public void setRate(String rate) {
                    Rate = rate;
                }

                public String getDate() {
                    return Date;
                }

                public void setDate(String date) {
                    Date = date;
                }
            }
        }


    }
}
