/*
 * Holds a maintenance order while it is filled in step by step, and moves it between screens
 * through Android's Parcel mechanism. writeToParcel writes the top-level fields and then the goods
 * groups. Each Sub writes its own fields and then its Sub2 items. The Parcel constructors read the
 * same values back in the same order through the CREATOR objects. Prices and the labor fee are
 * kept as text, while type and each item's nums are ints.
 */
package com.garlatro.mmmanager.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Maintenance order built over several screens (device and place, goods, contact and payment)
 * and handed from one to the next as a Parcelable. type 1 is a small and 2 a big maintenance;
 * goodsInfo holds the goods groups (Sub) with their goods (Sub2) and chosen quantities.
 */
public class MaintainCommitRequest extends BaseRequest implements Parcelable {
    /**
     * Written and read first in the parcel, as an int. An order built with the no-arg constructor
     * has 0 here until setType is called, and 0 is neither of the two kinds.
     */
    private int type;
    private String machine_id;
    /**
     * The car, the city and the area each come with a matching _name field. Both halves are
     * parcelled, so a screen that receives the order gets the value and its text together.
     */
    private String car_id;
    private String car_name;
    private String city;
    private String city_name;
    private String area;
    private String area_name;
    private String address;
    private String maketime;
    private String linkman;
    private String linktel;
    private String memo;
    /**
     * pay_type, labor_fee and price are plain strings set by the caller. No sum over goodsInfo is
     * computed in this class.
     */
    private String pay_type;
    private String labor_fee;
    private String price;
    /**
     * May be null. writeTypedList then writes a -1 length and createTypedArrayList returns null,
     * so a null list comes back as null rather than as an empty list.
     */
    private ArrayList<Sub> goodsInfo;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMachine_id() {
        return machine_id;
    }

    public void setMachine_id(String machine_id) {
        this.machine_id = machine_id;
    }

    public String getCar_id() {
        return car_id;
    }

    public void setCar_id(String car_id) {
        this.car_id = car_id;
    }

    public String getCar_name() {
        return car_name;
    }

    public void setCar_name(String car_name) {
        this.car_name = car_name;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMaketime() {
        return maketime;
    }

    public void setMaketime(String maketime) {
        this.maketime = maketime;
    }

    public String getLinkman() {
        return linkman;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public String getLinktel() {
        return linktel;
    }

    public void setLinktel(String linktel) {
        this.linktel = linktel;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public String getLabor_fee() {
        return labor_fee;
    }

    public void setLabor_fee(String labor_fee) {
        this.labor_fee = labor_fee;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public ArrayList<Sub> getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(ArrayList<Sub> goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    /**
     * One goods group: its name, a notice, the labor price of the group and its goods.
     */
    public static class Sub implements Parcelable {
        private String name;
        private String notice;
        private String price;
        /**
         * Items of this group. They are parcelled as a typed list, so a null list stays null after
         * the round trip.
         */
        private ArrayList<Sub2> list;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNotice() {
            return notice;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public ArrayList<Sub2> getList() {
            return list;
        }

        public void setList(ArrayList<Sub2> list) {
            this.list = list;
        }

        @Override
        public int describeContents() {
            // Returns 0 because no file descriptors are held, so no special marshalling flag
            // applies.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes in the order name, notice, price, list, which must match the reads in
            // Sub(Parcel). A mismatch would shift each later value into the wrong field.
            dest.writeString(this.name);
            dest.writeString(this.notice);
            dest.writeString(this.price);
            dest.writeTypedList(this.list);
        }

        public Sub() {
        }

        /**
         * Called by CREATOR below. It reads the four values in writing order and builds the items
         * through Sub2.CREATOR.
         */
        protected Sub(Parcel in) {
            this.name = in.readString();
            this.notice = in.readString();
            this.price = in.readString();
            this.list = in.createTypedArrayList(Sub2.CREATOR);
        }

        /**
         * Android looks up this public static CREATOR field to rebuild Sub objects, including
         * those inside the order's goodsInfo.
         */
        public static final Creator<Sub> CREATOR = new Creator<Sub>() {
            @Override
            public Sub createFromParcel(Parcel source) {
                return new Sub(source);
            }

            @Override
            public Sub[] newArray(int size) {
                return new Sub[size];
            }
        };
    }

    /**
     * One goods item: name, picture, unit price and the chosen quantity (nums).
     */
    public static class Sub2 implements Parcelable {
        private String goods_name;
        private String pic;
        private String price;
        /**
         * The chosen quantity. It is an int, so it is 0 when never set, and it is written with
         * writeInt after the three strings.
         */
        private int nums;

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getNums() {
            return nums;
        }

        public void setNums(int nums) {
            this.nums = nums;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes in the order goods_name, pic, price, nums, which must match Sub2(Parcel)
            // exactly, because a Parcel carries no field names.
            dest.writeString(this.goods_name);
            dest.writeString(this.pic);
            dest.writeString(this.price);
            dest.writeInt(this.nums);
        }

        public Sub2() {
        }

        protected Sub2(Parcel in) {
            this.goods_name = in.readString();
            this.pic = in.readString();
            this.price = in.readString();
            this.nums = in.readInt();
        }

        /**
         * createTypedArrayList in Sub(Parcel) uses this to rebuild each item.
         */
        public static final Creator<Sub2> CREATOR = new Creator<Sub2>() {
            @Override
            public Sub2 createFromParcel(Parcel source) {
                return new Sub2(source);
            }

            @Override
            public Sub2[] newArray(int size) {
                return new Sub2[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The uid and token of BaseRequest are not parcelled: the rebuilt request takes those of the
     * user logged in when it is created.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sixteen scalar fields go first in declaration order, then goodsInfo. The Parcel
        // constructor below reads them back in exactly this sequence, so a new field must be added
        // at the same place in both.
        dest.writeInt(this.type);
        dest.writeString(this.machine_id);
        dest.writeString(this.car_id);
        dest.writeString(this.car_name);
        dest.writeString(this.city);
        dest.writeString(this.city_name);
        dest.writeString(this.area);
        dest.writeString(this.area_name);
        dest.writeString(this.address);
        dest.writeString(this.maketime);
        dest.writeString(this.linkman);
        dest.writeString(this.linktel);
        dest.writeString(this.memo);
        dest.writeString(this.pay_type);
        dest.writeString(this.labor_fee);
        dest.writeString(this.price);
        dest.writeTypedList(this.goodsInfo);
    }

    /**
     * Used to build the order in code. All String and list fields start as null and type starts as
     * 0.
     */
    public MaintainCommitRequest() {
    }

    protected MaintainCommitRequest(Parcel in) {
        // Reads type as an int, then the fifteen strings, then rebuilds goodsInfo, whose Sub and
        // Sub2 objects come from their own CREATORs.
        this.type = in.readInt();
        this.machine_id = in.readString();
        this.car_id = in.readString();
        this.car_name = in.readString();
        this.city = in.readString();
        this.city_name = in.readString();
        this.area = in.readString();
        this.area_name = in.readString();
        this.address = in.readString();
        this.maketime = in.readString();
        this.linkman = in.readString();
        this.linktel = in.readString();
        this.memo = in.readString();
        this.pay_type = in.readString();
        this.labor_fee = in.readString();
        this.price = in.readString();
        this.goodsInfo = in.createTypedArrayList(Sub.CREATOR);
    }

    /**
     * Android needs this field to rebuild the whole order whenever it is read back from a Parcel.
     * newArray lets the framework allocate arrays of the type.
     */
    public static final Creator<MaintainCommitRequest> CREATOR = new Creator<MaintainCommitRequest>() {
        @Override
        public MaintainCommitRequest createFromParcel(Parcel source) {
            return new MaintainCommitRequest(source);
        }

        @Override
        public MaintainCommitRequest[] newArray(int size) {
            return new MaintainCommitRequest[size];
        }
    };
}
