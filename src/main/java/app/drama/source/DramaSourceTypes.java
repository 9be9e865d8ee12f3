/*
 * Maps numeric source and membership codes to enum constants and back. Each constant carries its
 * server number, and sources also carry a short code string. fromSource and fromType scan values()
 * in order to turn a number back into a constant; they differ only in what they return on a miss.
 */
package app.drama.source;

/**
 * Drama sources (content providers) and membership levels, as the drama screens and the server
 * parameters name them.
 */
public class DramaSourceTypes {

    /**
     * Declaration order is not numeric order: DRAMA_DEFAULT (4) comes before CSJ (1), so ordinal()
     * is not the same as getType().
     */
    public enum SourceTypeEnum {
        /** No filter: every source. */
        ALL(0, "all"),
        /** The default source when a screen is opened without one. */
        DRAMA_DEFAULT(4, "default"),
        DRAMA_CSJ(1, "csj"),
        DRAMA_KS(2, "ks"),
        DRAMA_CDP(3, "cdp");

        private final int type;
        private final String code;

        SourceTypeEnum(int type, String code) {
            this.type = type;
            this.code = code;
        }

        public int getType() {
            return type;
        }

        public String getCode() {
            return code;
        }

        /**
         * For example, DRAMA_KS gives "2".
         */
        public String getTypeStr() {
            return String.valueOf(type);
        }
    }

    /**
     * Each level carries its type, a display label, a short card name, a length in days and a
     * price string. For example, MONTH is 30 days at "29.9".
     */
    public enum MembershipLevelEnum {
        TRAIL(0, "体验会员", "体验卡", 3, "0"),
        WEEK(1, "周卡会员", "周卡", 7, "9.9"),
        MONTH(2, "月卡会员", "月卡", 30, "29.9"),
        QUARTER(3, "季卡会员", "季卡", 90, "68"),
        YEAR(4, "年卡会员", "年卡", 365, "198");

        private final int type;
        private final String desc;
        private final String nameDesc;
        private final double day;
        private final String money;

        MembershipLevelEnum(int type, String desc, String nameDesc, double day, String money) {
            this.type = type;
            this.desc = desc;
            this.nameDesc = nameDesc;
            this.day = day;
            this.money = money;
        }

        public int getType() {
            return type;
        }

        public String getDesc() {
            return desc;
        }

        public String getNameDesc() {
            return nameDesc;
        }

        public double getDay() {
            return day;
        }

        public String getMoney() {
            return money;
        }
    }

    /** The source with this type; DRAMA_DEFAULT when none has it. */
    public static SourceTypeEnum fromSource(int source) {
        // For example, 3 returns DRAMA_CDP and 9 returns DRAMA_DEFAULT, so this method never
        // returns null.
        for (SourceTypeEnum value : SourceTypeEnum.values()) {
            if (value.getType() == source) {
                return value;
            }
        }
        return SourceTypeEnum.DRAMA_DEFAULT;
    }

    /** The membership level with this type, or null. */
    public static MembershipLevelEnum fromType(int type) {
        // There is no fallback here, unlike fromSource. For example, 5 returns null, and callers
        // must handle that.
        for (MembershipLevelEnum value : MembershipLevelEnum.values()) {
            if (value.getType() == type) {
                return value;
            }
        }
        return null;
    }
}
