package lsq.me.zxing.library;

public final class R {
    public static final class attr {
        public static final int cornerColor = 2130772343;
        public static final int cornerLength = 2130772340;
        public static final int cornerOutside = 2130772342;
        public static final int cornerWidth = 2130772341;
        public static final int laserColor = 2130772346;
        public static final int laserVisible = 2130772345;
        public static final int outsideBackgroundColor = 2130772344;
        public static final int scanRectHeight = 2130772339;
        public static final int scanRectWidth = 2130772338;
    }

    public static final class color {
        public static final int colorAccent = 2131623969;
        public static final int colorPrimary = 2131623975;
        public static final int colorPrimaryDark = 2131623976;
        public static final int cover_bg = 2131623987;
    }

    public static final class string {
        public static final int app_name = 2131296342;
    }

    public static final class styleable {
        public static final int[] QRCoverView = {R.attr.scanRectWidth, R.attr.scanRectHeight, R.attr.cornerLength, R.attr.cornerWidth, R.attr.cornerOutside, R.attr.cornerColor, R.attr.outsideBackgroundColor, R.attr.laserVisible, R.attr.laserColor};
        public static final int QRCoverView_cornerColor = 5;
        public static final int QRCoverView_cornerLength = 2;
        public static final int QRCoverView_cornerOutside = 4;
        public static final int QRCoverView_cornerWidth = 3;
        public static final int QRCoverView_laserColor = 8;
        public static final int QRCoverView_laserVisible = 7;
        public static final int QRCoverView_outsideBackgroundColor = 6;
        public static final int QRCoverView_scanRectHeight = 1;
        public static final int QRCoverView_scanRectWidth = 0;
    }
}
