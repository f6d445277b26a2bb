package com.garlatro.mmmanager.common;

import java.util.List;

/**
 * EventBus messages without a target screen.
 */
public class EventData {

    /** Asks lists to reload after something was added or edited. */
    public static class IsRefresh {
        private boolean refresh;

        public IsRefresh setRefresh(boolean refresh) {
            this.refresh = refresh;
            return this;
        }

        public boolean isRefresh() {
            return refresh;
        }
    }

    /** Asks publish screens to close after a successful publish. */
    public static class IsFinish {
        private boolean finish;

        public IsFinish setFinish(boolean finish) {
            this.finish = finish;
            return this;
        }

        public boolean isFinish() {
            return finish;
        }
    }

    /** Specifications chosen in the product popup and the quantity. */
    public static class ItemSelectGuige {
        public List datas;
        public int value;

        public ItemSelectGuige(List datas, int value) {
            this.datas = datas;
            this.value = value;
        }

        /** The chosen quantity. */
        public int getNums() {
            return value;
        }
    }
}
