package androidx.cardview;

public final class R {

    public static final class attr {
        public static final int cardBackgroundColor = 2130968770;
        public static final int cardCornerRadius = 2130968771;
        public static final int cardElevation = 2130968772;
        public static final int cardMaxElevation = 2130968774;
        public static final int cardPreventCornerOverlap = 2130968775;
        public static final int cardUseCompatPadding = 2130968776;
        public static final int cardViewStyle = 2130968777;
        public static final int contentPadding = 2130969037;
        public static final int contentPaddingBottom = 2130969038;
        public static final int contentPaddingLeft = 2130969040;
        public static final int contentPaddingRight = 2130969041;
        public static final int contentPaddingTop = 2130969043;

        private attr() {
        }
    }

    public static final class color {
        public static final int cardview_dark_background = 2131099707;
        public static final int cardview_light_background = 2131099708;
        public static final int cardview_shadow_end_color = 2131099709;
        public static final int cardview_shadow_start_color = 2131099710;

        private color() {
        }
    }

    public static final class dimen {
        public static final int cardview_compat_inset_shadow = 2131166036;
        public static final int cardview_default_elevation = 2131166037;
        public static final int cardview_default_radius = 2131166038;

        private dimen() {
        }
    }

    public static final class style {
        public static final int Base_CardView = 2131951646;
        public static final int CardView = 2131951903;
        public static final int CardView_Dark = 2131951904;
        public static final int CardView_Light = 2131951905;

        private style() {
        }
    }

    public static final class styleable {
        public static final int CardView_android_minHeight = 1;
        public static final int CardView_android_minWidth = 0;
        public static final int CardView_cardBackgroundColor = 2;
        public static final int CardView_cardCornerRadius = 3;
        public static final int CardView_cardElevation = 4;
        public static final int CardView_cardMaxElevation = 5;
        public static final int CardView_cardPreventCornerOverlap = 6;
        public static final int CardView_cardUseCompatPadding = 7;
        public static final int CardView_contentPadding = 8;
        public static final int CardView_contentPaddingBottom = 9;
        public static final int CardView_contentPaddingLeft = 10;
        public static final int CardView_contentPaddingRight = 11;
        public static final int CardView_contentPaddingTop = 12;
        public static final int[] CardView = {16843071, 16843072, 2130968770, 2130968771, 2130968772, 2130968774, 2130968775, 2130968776, 2130969037, 2130969038, 2130969040, 2130969041, 2130969043};

        private styleable() {
        }
    }

    private R() {
    }
}
