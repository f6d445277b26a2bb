package com.garlatro.hammerpickerview;

public final class R {
    public static final class Id {
        public static final int ll_root = 2131297350;
        public static final int fl_content = 2131296927;
        public static final int tv_cancel = 2131298214;
        public static final int tv_commit = 2131298227;
        public static final int tv_title = 2131298424;
    }

    public static final class layout {
        public static final int pick_picker_layout = 2131427820;
        public static final int pick_wheel_view = 2131427821;
        public static final int picker_layout = 2131427822;
        public static final int wheel_view = 2131428010;
    }

    public static final class anim {
        public static final int alpha_in = 2130771983;
        public static final int alpha_out = 2130771984;
        public static final int translate_bottom_in = 2130772028;
        public static final int translate_bottom_out = 2130772029;
    }

    public static final class attr {
        public static final int center_text_color = 2130968696;
        public static final int center_text_height = 2130968697;
        public static final int center_text_size = 2130968698;
        public static final int show_text_count = 2130969143;
        public static final int side_text_color = 2130969144;
        public static final int side_text_height = 2130969145;
        public static final int side_text_size = 2130969146;
    }

    public static final class string {
        public static final int app_name = 2131689505;
    }

    public static final class styleable {
        public static final int WheelView_center_text_color = 0;
        public static final int WheelView_center_text_height = 1;
        public static final int WheelView_center_text_size = 2;
        public static final int WheelView_show_text_count = 3;
        public static final int WheelView_side_text_color = 4;
        public static final int WheelView_side_text_height = 5;
        public static final int WheelView_side_text_size = 6;
        public static final int[] WheelView = new int[]{2130968696, 2130968697, 2130968698, 2130969143, 2130969144, 2130969145, 2130969146};
    }
}
