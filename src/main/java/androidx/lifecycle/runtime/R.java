package androidx.lifecycle.runtime;

public final class R {

    private R() {
    }

    public static int eywrbutnjm0(double amount, boolean enabled, long value) {
        return -438786935;
    }

    public static final class id {

        public static final int view_tree_lifecycle_owner = 2131300117;

        private id() {
        }

        public static void dbalfnnfa0() {
        }

        public static float hyr0() {
            return 0.0054910183F;
        }

        public static long jjqymmeon0() {
            return 1709371425219678009L;
        }

        public static String lgptmyupmv0(String text, boolean enabled, boolean visible) {
            return "";
        }

        public static String pgiw0() {
            return "ghakw";
        }
    }
}
