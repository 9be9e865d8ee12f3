package androidx.lifecycle.viewmodel.savedstate;

public final class R {

    private R() {
    }

    public static long pjrhlbi0() {
        return 1361482450162951630L;
    }

    public static int pqxfqliueq0(boolean enabled, long value, int start, int end) {
        return 2112504259;
    }

    public static final class id {

        public static final int view_tree_saved_state_registry_owner = 2131300118;

        public static final int view_tree_view_model_store_owner = 2131300119;

        private id() {
        }

        public static boolean ipqegko0(String text, long value, float scale, double amount) {
            return false;
        }
    }
}
