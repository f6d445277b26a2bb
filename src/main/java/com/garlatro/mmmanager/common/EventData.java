package com.garlatro.mmmanager.common;

import java.util.List;

/**
 * EventBus messages without a target screen.
 */
public class EventData {

    /** Asks lists to reload after something was added or edited. */
    public static class IsRefresh {
        public boolean isRefresh;

        public IsRefresh setRefresh(boolean refresh) {
            this.isRefresh = refresh;
            return this;
        }
    }

    /** Asks publish screens to close after a successful publish. */
    public static class IsFinish {
        public boolean isFinish;

        public IsFinish setFinish(boolean finish) {
            this.isFinish = finish;
            return this;
        }
    }

    /**
     * Specifications chosen in the product popup, the chosen quantity (value) and, after adding to
     * the cart, the number of goods now in the cart (nums).
     */
    public static class ItemSelectGuige {
        public List datas;
        public int value;
        private int nums;

        public ItemSelectGuige(List datas, int value) {
            this.datas = datas;
            this.value = value;
        }

        public ItemSelectGuige setNums(int nums) {
            this.nums = nums;
            return this;
        }

        public int getNums() {
            return nums;
        }
    }
}
